package unnamed;

/** Steps of node emission and of reading resources that the screens write out in line. */
public final class ComposeInline {
    private ComposeInline() {
    }

    /**
     * Sets the node's compound key hash when it is new or differs from the last one set, then runs
     * the every-pass step on the node.
     */
    public static void setCompositeHash(int hash, Composer composer, NodeSetter setter, Composer applier, NodeSetter update) {
        Updater.set(setter, composer, hash);
        applier.apply(Unit.INSTANCE, update);
    }

    /** A string resource read inside a replace group of its own key. */
    public static String groupedString(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return ComposeLayoutSetter.stringResource(composer, key, id, reader, nodeGroup);
    }

    /** Composes a node's content, then closes the node's group (endNode when nodeGroup is true). */
    public static void invokeContent(int changed, ComposableLambda content, Composer composer, boolean nodeGroup) {
        content.invoke(composer, changed);
        composer.end(nodeGroup);
    }
}
