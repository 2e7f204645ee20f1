package unnamed;

/** Small in-line steps of the add-word composables: string joins, node key hashes and an impossible branch. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Sets the node's key hash; see ComposeLayoutSetter.setKeyHash. */
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applier, NodeSetter update) {
        ComposeLayoutSetter.setKeyHash(hash, composer, setter, applier, update);
    }

    /**
     * A switch over an enum met a value it has no branch for: the replace group the branch would
     * have opened is opened and closed so the groups stay balanced, and the error is answered for
     * the caller to throw.
     */
    public static RuntimeException invalidBranch(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }
}
