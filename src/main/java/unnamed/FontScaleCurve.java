package unnamed;

/** How sp map to dp at one font scale where the scaling is not linear (large font scales). */
public interface FontScaleCurve {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
