package unnamed;

/**
 * Parts of the topic manage sheet's dialogs over the state that shows them, by kind: 25 and 27 are
 * the rename and delete dialogs' "Cancel" buttons (they clear the target, which closes the dialog);
 * 26 is the rename dialog's text field, editing the new name.
 */
public final class DialogStateBlock implements TwoArgFunction {
    public final MutableValue state;
    public final byte kind;

    public DialogStateBlock(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 26) {
            UiKit.textField((String) this.state.getValue(), new SetValue(this.state), Sizes.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F), true,
                    null, null, null, true, 0, 0, null, null, null, null, null, composer, 0, 0, 0x8600);
        } else {
            NavButtons.textButton(SearchStrings.stringResource(app.ciji.R.string.dialog_cancel, composer), new Clear(this.state), null, null,
                    true, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }

    private static final class SetValue implements ValueConsumer {
        private final MutableValue state;

        SetValue(MutableValue state) {
            this.state = state;
        }

        @Override
        public Object accept(Object value) {
            state.setValue(value);
            return Unit.INSTANCE;
        }
    }

    private static final class Clear implements Action {
        private final MutableValue state;

        Clear(MutableValue state) {
            this.state = state;
        }

        @Override
        public Object invoke() {
            state.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
