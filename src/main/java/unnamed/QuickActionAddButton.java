/*
 * A composable lambda for a title-bar add icon button whose click sets the given state to true,
 * the only write this class makes to it.
 */
package unnamed;

import app.ciji.R;

/**
 * The quick-action manage sheet's title-bar add button (kind 3): sets the add sheet's state
 * (tag qa_manage_add).
 */
public final class QuickActionAddButton implements Invokable2 {
    public final cz1 state;
    public final byte kind;

    public QuickActionAddButton(cz1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        cz1 state = this.state;
        // The button's label is the quick_action_add_title string resolved through the current
        // composer; qa_manage_add is the test tag.
        RoomTransactions.iconButton(R.drawable.ic_add, CursorUtil.stringResource(R.string.quick_action_add_title, composer), new Action() {
            @Override
            public Object invoke() {
                // This callback only sets the state to true and never resets it.
                state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
        }, null, "qa_manage_add", 20.0F, true, composer, 0, 72);
        return UnitValue.INSTANCE;
    }
}
