package unnamed;

/**
 * Rounding as kotlin.math does it (roundToInt), under the names the files call it by; Rounding and
 * RoundingUtil are the same helpers under their other names. Others add beside.
 */
public class CommonOps {
    protected CommonOps() {
    }

    /** Rounds half up to the nearest int, saturating at the int range; NaN throws. */
    public static int roundDouble(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(float value) {
        return roundFloat(value);
    }

    // ---- modifier helpers under this name (RoundUtil extends this) ----

    /** The plain rectangle shape. */
    public static final RoundedShape RECTANGLE = RoundedShape.RECTANGLE;

    /** The modifier followed by a test tag; see TestTagElement. */
    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }

    public static ComposeModifier withTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }
}
