package unnamed;

import app.ciji.R;

/**
 * The add-word screen's back buttons as composable content: kinds 2 and 3 the back button of the
 * text page and of the pick page's top bar (the discard dialog's buttons are ToolbarButtons kinds 1
 * and 3). Each runs its action when tapped. It is composed with no argument (composer, flags) or,
 * in a top bar, with the bar's row scope.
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
        NavButtons.iconButton(R.drawable.ic_arrow_back, CursorUtil.stringResource(R.string.navigate_back, composer), this.action, null,
                this.kind == 2 ? "add_back" : "add_pick_back", 24.0F, true, composer, 0, 0x68);
        return Unit.INSTANCE;
    }
}
