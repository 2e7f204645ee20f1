package unnamed;

/** Less than a minute ago. */
public final class JustNow implements DateTimeFilter {
    public static final JustNow INSTANCE = new JustNow();

    private JustNow() {
    }

    @Override
    public String toString() {
        return "JustNow";
    }
}
