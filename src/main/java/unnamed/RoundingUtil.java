package unnamed;

/** The rounding helpers of {@link CommonOps} under the name the audio engine calls them by. Others add beside. */
public final class RoundingUtil extends CommonOps {
    private RoundingUtil() {
    }

    /** The rectangle shape (no rounding). */
    public static final RoundedShape rectangleShape = RoundedShape.RECTANGLE;

    /** The modifier with a test tag; see yt1.w0. */
    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return yt1.w0(modifier, tag);
    }

    /** The modifier followed by a test tag, as the word detail's cards tag their rows. */
    public static ComposeModifier withTestTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }
}
