/*
 * Supplies two composable bodies for a custom sync server setting, chosen by kind: kind 0 draws
 * the save button, and any other kind draws a row with the URL input and a reset button. Both
 * bodies read the same URL, enabled and token state holders and the ServerUrlRepository. For each
 * action, a body first reads a stored value with composer.P. It builds a new action and stores it
 * with composer.m0 only when that value is ComposerConstants.empty or, for actions that use the
 * repository, when composer.h reports the repository changed.
 */
package unnamed;

public final class SyncServerSettingsContent implements r11 {
    public final byte kind;
    public final ServerUrlRepository section;
    public final cz1 urlState;
    public final cz1 enabledState;
    public final cz1 tokenState;

    public SyncServerSettingsContent(ServerUrlRepository serverUrlRepository, cz1 urlState, cz1 enabledState, cz1 tokenState, byte kind) {
        this.kind = kind;
        this.section = serverUrlRepository;
        this.urlState = urlState;
        this.enabledState = enabledState;
        this.tokenState = tokenState;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch(this.kind) {
            case 0: {
                return this.saveButton(((j21) composerObject), ((int) (((Integer) changedObject))));
            }
            default: {
                return this.serverRow(((j21) composerObject), ((int) (((Integer) changedObject))));
            }
        }
    }

    private y34 saveButton(j21 composer, int changed) {
        // When composer.U returns false, the body does nothing except call composer.X.
        if(composer.U(changed & 1, (changed & 3) != 2)) {
            ServerUrlRepository section = this.section;
            boolean sectionChanged = composer.h(section);
            Object saveAction = composer.P();
            if(sectionChanged || saveAction == ComposerConstants.empty) {
                // The save action captures the repository together with the URL, enabled and token
                // holders.
                saveAction = new ServerSaveAction(section, this.urlState, this.enabledState, this.tokenState);
                composer.m0(saveAction);
            }

            nw1 saveModifier = yt1.w0(IdentityModifier.instance, "sync_custom_server_save");
            ou.o(((Action) (((ActionFn) saveAction))), saveModifier, false, null, null, null, ButtonFactory.saveLabel, composer, 0x30000030, 0x1FC);
        }
        else {
            composer.X();
        }

        return y34.a;
    }

    private y34 serverRow(j21 composer, int changed) {
        if(composer.U(changed & 1, (changed & 3) != 2)) {
            // The row policy uses a BorderSpec of 8.0. It is computed before g0, as are the
            // composition locals, the hash of composer.T and the modifier, and all four are then
            // passed through the WindowBoundsProvider setters in a fixed order.
            Overlay rowPolicy = BoxMeasure.create(new BorderSpec(8.0f, true, new oh((byte) 1)), WindowBoundsProvider.alignment, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            CompositionRef locals = composer.l();
            nw1 rowModifier = jy.I(composer, IdentityModifier.instance);
            composer.g0();
            if(composer.S) {
                composer.k(ai1.W);
            }
            else {
                composer.p0();
            }

            ComposeSetter.set(WindowBoundsProvider.setMeasurePolicy, composer, rowPolicy);
            ComposeSetter.set(WindowBoundsProvider.setLocals, composer, locals);
            ComposeSetter.set(WindowBoundsProvider.setKeyHash, composer, keyHash);
            ComposeSetter.invokeCallback(composer, WindowBoundsProvider.applyCallback);
            ComposeSetter.set(WindowBoundsProvider.setModifier, composer, rowModifier);
            String url = (String) this.urlState.getValue();
            // The current URL and enabled flag are read here, and the enabled flag is passed into
            // jy.i as its enabled argument.
            boolean enabled = (Boolean) this.enabledState.getValue();
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 5, 7, 113);
            boolean sectionChanged = composer.h(this.section);
            Object submitAction = composer.P();
            if(sectionChanged || submitAction == ComposerConstants.empty) {
                submitAction = new ServerInputEntry(this.section, this.urlState, this.tokenState, this.enabledState, (byte) 17);
                composer.m0(submitAction);
            }

            ValueConsumer onSubmit = (ValueConsumer) submitAction;
            FieldKeyboardActions keyboardActions = new FieldKeyboardActions(onSubmit, null, null, 62);
            nw1 inputModifier = yt1.w0(SizeKt.d(IdentityModifier.instance, 1.0f), "sync_custom_server_input");
            Object onValueChange = composer.P();
            // The save, submit and reset actions are rebuilt when the repository changes; the
            // value-change handler is rebuilt only when the stored value is empty, since it takes
            // no repository.
            if(onValueChange == ComposerConstants.empty) {
                onValueChange = new ComposeSetterEntry(this.urlState, this.enabledState, (byte) 12);
                composer.m0(onValueChange);
            }

            jy.i(url, ((ValueConsumer) onValueChange), inputModifier, false, null, CollectionUtil.rememberLambda(-1138173380, new ServerUrlError(this.enabledState, (byte) 23), composer), enabled, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer, 0x1B0, 12583296, 8146936);
            boolean resetChanged = composer.h(this.section);
            Object resetAction = composer.P();
            if(resetChanged || resetAction == ComposerConstants.empty) {
                // The reset action takes only the repository and the token holder.
                resetAction = new InsertAction(this.section, this.tokenState, (byte) 27);
                composer.m0(resetAction);
            }

            ou.o(((Action) resetAction), yt1.w0(IdentityModifier.instance, "sync_custom_server_reset"), false, null, null, null, ButtonFactory.resetLabel, composer, 0x30000030, 0x1FC);
            composer.q(true);
        }
        else {
            composer.X();
        }

        return y34.a;
    }
}
