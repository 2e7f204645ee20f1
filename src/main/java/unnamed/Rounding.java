package unnamed;

/** The rounding helpers of {@link CommonOps} under the name the noise loop calls them by. */
public final class Rounding extends CommonOps {
    private Rounding() {
    }
}
