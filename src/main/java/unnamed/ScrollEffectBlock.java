package unnamed;

/**
 * The Home feed's effect keyed on the overview: when the screen is shown for another overview the
 * feed goes back to its top. It does its work at once and does not suspend.
 */
public final class ScrollEffectBlock implements ScopeFunction {
    public final OverviewState overview;
    public final FeedState state;
    public final byte kind;

    public ScrollEffectBlock(OverviewState overview, FeedState state, Object continuation, byte kind) {
        this.overview = overview;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (overview != null) {
            state.scrollToTop();
        }
        return Unit.INSTANCE;
    }
}
