package unnamed;

/** The rounding helpers of {@link CommonOps} under the name the audio engine calls them by. Others add beside. */
public final class RoundingUtil extends CommonOps {
    private RoundingUtil() {
    }
}
