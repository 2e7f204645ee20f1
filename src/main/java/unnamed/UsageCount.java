package unnamed;

/** A marked word whose look-up has started and not yet answered. */
public final class UsageCount implements Usage {
    public static final UsageCount DEFAULT = new UsageCount();

    private UsageCount() {
    }

    @Override
    public String toString() {
        return "UsageCount";
    }
}
