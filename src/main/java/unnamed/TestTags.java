package unnamed;

/** The test tag modifier under the name the vision photo overlay calls it by; see TestTagElement. */
public final class TestTags {
    private TestTags() {
    }

    public static ComposeModifier testTag(Modifier2 modifier, String tag) {
        return TestTagElement.testTag(modifier, tag);
    }
}
