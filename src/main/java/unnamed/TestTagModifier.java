package unnamed;

/** The test tag modifier as the j21/p71 files call it; see TestTagElement. */
public final class TestTagModifier {
    private TestTagModifier() {
    }

    public static ComposeModifier j0(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }
}
