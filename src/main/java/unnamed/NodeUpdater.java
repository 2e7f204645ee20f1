package unnamed;

/** Updater under the name some screens use, with the node steps that go with it. */
public final class NodeUpdater extends Updater {
    private NodeUpdater() {
    }

    /** Runs setter on the node being composed, every time. */
    public static void apply(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }

    /** Asks for a node to be measured and drawn again. */
    public static void invalidate(ComposeUiNode node) {
        node.invalidate();
    }

    /** Runs the key hash step (setter) on the node being composed. */
    public static void applyKeyHash(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }
}
