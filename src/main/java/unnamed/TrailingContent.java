package unnamed;

import app.ciji.R;

/** The confirm button at the end of a source form's title bar: a check icon button, enabled while the form can be saved. */
public final class TrailingContent implements TwoArgFunction {
    public final boolean enabled;
    public final Action onConfirm;

    public TrailingContent(boolean enabled, Action onConfirm) {
        this.enabled = enabled;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            NavButtons.iconButton(R.drawable.ic_check, null, this.onConfirm, null, "source_save", 24.0F, this.enabled, composer, 0, 0x8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
