package unnamed;

/** Modifier materializing under the name the vision photo overlay calls it by; see NodeUtil. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return NodeUtil.materialize(composer, modifier);
    }
}
