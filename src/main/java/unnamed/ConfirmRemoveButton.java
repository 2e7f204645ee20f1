/*
 * Composes the confirm button of the source delete dialog. When the composer asks for the body, it
 * builds a click action that hides the dialog and then calls onRemove, and shows a text button
 * tagged for tests with the delete label.
 */
package unnamed;

import app.ciji.R;

/** The source delete dialog's confirm button (kind 3): the dialog closes and the source is deleted. */
public final class ConfirmRemoveButton implements TwoArgFunction {
    public final Action onRemove;
    public final MutableState dialogVisible;
    public final byte kind;

    public ConfirmRemoveButton(Action onRemove, MutableState dialogVisible, byte kind) {
        this.onRemove = onRemove;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed say whether the caller's arguments changed; when the
        // composer does not need the body, it skips to the group's end and keeps the last pass's
        // button.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final MutableState dialogVisible = this.dialogVisible;
        final Action onRemove = this.onRemove;
        Action onClick = new Action() {
            @Override
            public Object run() {
                // The dialog is hidden before onRemove runs, so it is already closed when the
                // source is deleted.
                dialogVisible.setValue(Boolean.FALSE);
                onRemove.invoke();
                return Unit.INSTANCE;
            }
        };
        Channels.textButton(onClick, CommonOps.testTag(IdentityModifier.INSTANCE, "source_editor_delete_confirm"), true, null, null, null,
                new ComposableLambda(R.string.source_editor_delete, false, new ButtonBlock((byte) 0, R.string.source_editor_delete)), composer, 0, 56);
        return Unit.INSTANCE;
    }
}
