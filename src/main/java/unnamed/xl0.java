package unnamed;

/**
 * The density under another j21 name: the value of the density local as BackgroundRunner and
 * PackScreenContent2Kinds read it, and what TimedFloatProvider and the arrangements take. T rounds
 * a dp size to whole pixels. oi0, and so the host's DensityImpl, is one.
 */
public interface xl0 extends Density2 {
    default int T(float dp) {
        return roundToPx(dp);
    }
}
