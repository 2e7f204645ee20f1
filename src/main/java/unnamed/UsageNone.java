package unnamed;

/** A marked word whose look-up gave nothing; it is looked up again when the mark comes back. */
public final class UsageNone implements Usage {
    public static final UsageNone INSTANCE = new UsageNone();

    private UsageNone() {
    }

    @Override
    public String toString() {
        return "UsageNone";
    }
}
