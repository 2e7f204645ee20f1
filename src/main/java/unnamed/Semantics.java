package unnamed;

/** The semantics modifier under the name the seam chip calls it by; see SemanticsModifiers. */
public final class Semantics {
    /** The content description of a node (what a screen reader would say). */
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");

    private Semantics() {
    }

    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, Invokable properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, value -> properties.invoke(value));
    }
}
