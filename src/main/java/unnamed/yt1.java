package unnamed;

/** The test tag modifier as the j21/p71 files call it; see TestTagElement. */
public final class yt1 {
    private yt1() {
    }

    public static ComposeModifier w0(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }
}
