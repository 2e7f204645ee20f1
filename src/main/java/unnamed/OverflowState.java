package unnamed;

/**
 * What a flow layout keeps about the children that do not fit. The flow layouts here use the
 * default overflow, which clips: every child is laid out and nothing is kept.
 */
public final class OverflowState {
    public OverflowState() {
    }
}
