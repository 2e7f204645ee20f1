package unnamed;

/** The failure of a when over a closed set of kinds that met none of them. */
public final class Unreachable {
    private Unreachable() {
    }

    /** Throws Kotlin's NoWhenBranchMatchedException. */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
