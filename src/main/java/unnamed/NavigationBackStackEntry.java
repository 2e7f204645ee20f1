package unnamed;

/**
 * In-line steps of node emission and resource reading under the name ComposableBlock2 writes them
 * by (ComposeInline holds the same steps).
 */
public final class NavigationBackStackEntry {
    private NavigationBackStackEntry() {
    }

    /** Sets the node's compound key hash when new or changed, then runs the every-pass step. */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applier, NodeSetter update) {
        ComposeInline.setCompositeHash(hash, composer, setter, applier, update);
    }

    /** A string resource read inside a replace group of its own key. */
    public static String stringInGroup(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return ComposeLayoutSetter.stringResource(composer, key, id, reader, nodeGroup);
    }

    /**
     * The failure of a branch that no value reaches (a when over an enum without else): the group
     * opened for it is closed first, so the composer stays balanced while the error travels.
     */
    public static RuntimeException unexpectedBranch(Composer composer, int key, boolean nodeGroup) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }
}
