package unnamed;

import app.ciji.R;

/**
 * The add-word screen's buttons as composable content: kind 0 the discard dialog's confirm
 * button, 1 its cancel button, 2 and 3 the back button of the text page and of the pick page's
 * top bar. Each runs its action when tapped. It is composed with no argument (composer, flags)
 * or, in a top bar, with the bar's row scope.
 */
public final class ButtonContent implements TwoArgFunction, ComposableBlock {
    public final Action action;
    public final byte kind;

    public ButtonContent(Action action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
            case 1: {
                int label = this.kind == 0 ? R.string.add_discard_confirm : R.string.add_keep_editing;
                Channels.textButton(this.action, CommonOps.testTag(IdentityModifier.INSTANCE, this.kind == 0 ? "add_discard_confirm" : "add_discard_cancel"),
                        true, null, null, null, new ComposableLambda(label, false, new ButtonBlock((byte) 0, label)), composer, 0, 56);
                break;
            }
            default:
                NavButtons.iconButton(R.drawable.ic_arrow_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.action, null,
                        this.kind == 2 ? "add_back" : "add_pick_back", 24.0F, true, composer, 0, 0x68);
                break;
        }
        return Unit.INSTANCE;
    }
}
