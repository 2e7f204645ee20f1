package unnamed;

/** Range helpers under the name the token code calls them by. Others add theirs beside. */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    /** The value kept within min..max (Kotlin's coerceIn). */
    public static int coerceIn(int value, int min, int max) {
        return CursorUtil.clamp(value, min, max);
    }

    /** Sets a property of the node being composed when it differs from last time (see Updater). */
    public static void setNodeValue(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Runs a node step on the node being composed (after its key hash was set). */
    public static void initNode(Composer composer, NodeSetter step) {
        composer.apply(Unit.INSTANCE, step);
    }
}
