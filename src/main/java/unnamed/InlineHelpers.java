package unnamed;

/** Composition and string steps under the names the source sheet calls them by. Others add beside. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** The string resource, read inside a replace group of its own (see ComposeLayoutSetter#stringResource). */
    public static String stringResourceInGroup(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return ComposeLayoutSetter.stringResource(composer, key, id, reader, nodeGroup);
    }

    /** Sets the node's composite key hash, then runs the key hash step (see KeyHashUpdates). */
    public static void setCompositeKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer nodeComposer, NodeSetter applyKeyHash) {
        KeyHashUpdates.updateKeyHash(keyHash, composer, setKeyHash, nodeComposer, applyKeyHash);
    }

    /** Runs the content in the node just opened, then ends that node's group. */
    public static void invokeContentAndEnd(int changed, ComposableLambda content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The builder with the parts appended, as a string. */
    public static String appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
