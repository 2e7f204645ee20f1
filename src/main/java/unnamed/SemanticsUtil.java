package unnamed;

/** The semantics modifier under the name the add-word screen calls it by (see Semantics2). */
public final class SemanticsUtil {
    private SemanticsUtil() {
    }

    public static Modifier2 semantics(Modifier2 modifier, boolean mergeDescendants, ValueConsumer properties) {
        return Semantics2.semantics(modifier, mergeDescendants, properties);
    }
}
