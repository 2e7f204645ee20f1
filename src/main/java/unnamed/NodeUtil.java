package unnamed;

/** Modifier steps of node emission. */
public final class NodeUtil {
    private NodeUtil() {
    }

    /**
     * The modifier to set on the node being composed. The stand-in layout has no composed
     * modifiers to expand, so the chain is set as it is.
     */
    public static ComposeModifier materialize(Composer composer, Modifier2 modifier) {
        return (ComposeModifier) modifier;
    }
}
