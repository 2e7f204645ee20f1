package unnamed;

/** The look-up that has started and not yet answered: the view model's {@link UsageCount}. */
public final class LookupLoading {
    public static final Usage INSTANCE = UsageCount.DEFAULT;

    private LookupLoading() {
    }
}
