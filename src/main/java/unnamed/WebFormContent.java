/*
 * Composes the source sheet's web form: two labeled fields bound to state flags shared with the
 * caller. The address field's setter also updates invalidState, and its error display follows that
 * state. The title field carries a WebSubmitAction built from the same states, which calls
 * PcmUtil.submitWebSource.
 */
package unnamed;

import app.ciji.R;

/**
 * The content of the source sheet's web card: the address (it takes the form's focus; an edit
 * clears the invalid flag, which marks it as an error) and the title, whose Done submits the form.
 */
public final class WebFormContent implements TwoArgFunction {
    public final PackRef focus;
    public final boolean canSubmit;
    public final WebSource existing;
    public final Invokable onSave;
    public final TaskScope scope;
    public final SourceFilterState lookup;
    public final MutableFlag urlState;
    public final MutableFlag invalidState;
    public final MutableFlag titleState;
    public final MutableFlag fetchingState;

    public WebFormContent(PackRef focus, boolean canSubmit, WebSource existing, Invokable onSave, TaskScope scope, SourceFilterState lookup,
            MutableFlag urlState, MutableFlag invalidState, MutableFlag titleState, MutableFlag fetchingState) {
        this.focus = focus;
        this.canSubmit = canSubmit;
        this.existing = existing;
        this.onSave = onSave;
        this.scope = scope;
        this.lookup = lookup;
        this.urlState = urlState;
        this.invalidState = invalidState;
        this.titleState = titleState;
        this.fetchingState = fetchingState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Body or skip is decided by shouldExecute from the low bits of changed; when it returns
        // false, the group is skipped instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String address = UiText.stringResource(R.string.source_type_web, composer);
            // The setter comes from SourceFieldsContent.setter(urlState, invalidState), and the
            // field reads its error state from invalidState and its focus from focus.
            PcmUtil.LabeledField(address, "https://", (String) this.urlState.getValue(), SourceFieldsContent.setter(this.urlState, this.invalidState),
                    "source_web_url", this.focus, (Boolean) this.invalidState.getValue(), SourceFieldsContent.KEYBOARD_URI, false, null, composer, 0, 0x200);
            String title = UiText.stringResource(R.string.source_book_title, composer);
            // A fresh submit action is built on each composition, but it holds the same state
            // objects, so it reads the values current when it fires.
            Action submit = new WebSubmitAction(this.canSubmit, this.existing, this.onSave, this.scope, this.urlState, this.invalidState, this.titleState,
                    this.fetchingState, this.lookup, (byte) 0);
            // The title field passes null as the second state, so its edits clear no flag. It gets
            // no focus and no error, and it carries the submit action.
            PcmUtil.LabeledField(title, title, (String) this.titleState.getValue(), SourceFieldsContent.setter(this.titleState, null), "source_web_title",
                    null, false, SourceFieldsContent.KEYBOARD_TEXT, true, submit, composer, 0, 0x60);
        } else {
            // On a skip, the composer jumps to the group end, so neither field is emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
