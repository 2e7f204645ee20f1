package unnamed;

/** Steps of a data class's toString for float fields, as the j21 files call them. */
public final class gi2 {
    private gi2() {
    }

    /** The three texts joined, as string templates build them. */
    public static String i(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding prefix, first, label, second and nextLabel. */
    public static StringBuilder l(String prefix, float first, String label, float second, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends first, label, second and nextLabel. */
    public static StringBuilder v(StringBuilder builder, float first, String label, float second, String nextLabel) {
        return builder.append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * The failure of a `when` that matched no branch inside a composable: the branch's replace group
     * (key) is opened and closed first, so the groups stay balanced.
     */
    public static RuntimeException c(Composer composer, int key, boolean unused) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** prefix + number (a test tag such as vision_item_3). */
    public static String h(String prefix, int number) {
        return prefix + number;
    }

    /** prefix + first + separator + second (an id such as seam_2_3). */
    public static String f(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** Sets the composite key hash on the node being emitted, as ComposeLayoutSetter.setKeyHash. */
    public static void r(int hash, Composer composer, q40 setter, Composer applier, NodeSetter update) {
        ComposeLayoutSetter.setKeyHash(hash, composer, (NodeSetter) setter, applier, update);
    }

    /** A string resource read in a composable inside a replace group of its own key (see ComposeLayoutSetter.stringResource). */
    public static String g(Composer composer, int key, int id, Composer reader, boolean nodeGroup) {
        return ComposeLayoutSetter.stringResource(composer, key, id, reader, nodeGroup);
    }
}
