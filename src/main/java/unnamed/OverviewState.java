package unnamed;

/**
 * The overview the Home feed is shown for. HomeFeedScreen keys its scroll effect on it: a
 * different overview brings the feed back to its top (ScrollEffectBlock).
 */
public final class OverviewState {
    public OverviewState() {
    }
}
