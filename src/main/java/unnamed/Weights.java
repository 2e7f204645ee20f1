package unnamed;

/** Font weights as some screens read them; see FontWeight. */
public final class Weights {
    public static final FontWeight MEDIUM = FontWeight.Medium;
    public static final FontWeight SEMI_BOLD = FontWeight.SemiBold;
    public static final FontWeight BOLD = FontWeight.Bold;

    private Weights() {
    }
}
