package unnamed;

import app.ciji.R;

/**
 * The topic chooser page's back arrow (kind 28): a tap clears the selected topic id in state, so
 * the page goes back to the grid of topics.
 */
public final class TitleNavigationIcon implements TwoArgFunction {
    public final cz1 state;
    public final byte kind;

    public TitleNavigationIcon(cz1 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Action back = new Action() {
            @Override
            public Object invoke() {
                TitleNavigationIcon.this.state.setValue(null);
                return Unit.INSTANCE;
            }
        };
        NavButtons.iconButton(R.drawable.ic_arrow_back, CursorUtil.stringResource(R.string.navigate_back, composer), back, null,
                "topic_chooser_back", 24.0F, true, composer, 0, 0x68);
        return Unit.INSTANCE;
    }
}
