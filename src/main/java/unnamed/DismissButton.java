/*
 * Draws the cancel text button for the dialog whose visibility dialogVisible holds, as the content
 * lambda a dialog calls with a composer and a changed-flags value; tapping runs a StateToggle over
 * that same state and kind.
 */
package unnamed;

import app.ciji.R;

/** A dialog's cancel button (kind 19: the source delete dialog): the dialog closes. */
public final class DismissButton implements TwoArgFunction {
    public final MutableState dialogVisible;
    public final byte kind;

    public DismissButton(MutableState dialogVisible, byte kind) {
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the group and keeps its earlier output when shouldExecute answers false for bit 0
        // and for the test that the low two bits are not 2.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Channels.textButton(new StateToggle(this.dialogVisible, this.kind), CommonOps.testTag(IdentityModifier.INSTANCE, "source_editor_delete_cancel"), true,
                null, null, null, new ComposableLambda(R.string.dialog_cancel, false, new ButtonBlock((byte) 0, R.string.dialog_cancel)), composer, 0, 56);
        return Unit.INSTANCE;
    }
}
