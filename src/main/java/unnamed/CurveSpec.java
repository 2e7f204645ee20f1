package unnamed;

/** An animation spec that follows one curve for each component of the animated value. */
public final class CurveSpec {
    public final CurveFunction curve;

    public CurveSpec(CurveFunction curve) {
        this.curve = curve;
    }
}
