package unnamed;

/**
 * Screen density as layout code reads it: pixels per dp and the font scale, with the
 * conversions between dp, sp and pixels. Sizes in dp are plain floats; sizes in sp are packed
 * text units (see TextUnit: the float bits in the low 32 bits).
 */
public interface Density2 {
    float getDensity();

    float getFontScale();

    /** dp to pixels. */
    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** dp to whole pixels, rounded; an infinite size stays Integer.MAX_VALUE. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    /** Pixels to dp. */
    default float toDp(float px) {
        return px / getDensity();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /** A packed sp value to pixels. */
    default float spToPx(long sp) {
        return toPx(spToDp(sp));
    }

    /** A packed sp value to dp: sp times the font scale. */
    default float spToDp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }
}
