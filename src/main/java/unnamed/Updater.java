package unnamed;

/**
 * Sets a property of the node being composed: on the first composition of the node, and later
 * only when the value differs from the one set last time (kept in the node group's slot).
 */
public class Updater {
    /** The layout node constructor, as the vision sheet reads it before createNode. */
    public static final ComposeNodeFactories Constructor = ComposeUiNode.CONSTRUCTOR;

    protected Updater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !cd1.K(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The chain with a nested-scroll connection on it (nestedScroll): scroll containers inside offer it their drags. */
    public static Modifier2 withScrollConnection(Modifier2 modifier, ScrollConnection connection) {
        return modifier.then(new NestedScrollElement(connection));
    }

    /** Runs setter on the node being composed, every time (as ComposeSetter.applyUpdate). */
    public static void applyUpdate(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }
}
