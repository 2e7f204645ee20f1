package unnamed;

/** Static helpers the program reaches under this name; here, building SQL. */
public final class MathUtil {
    private MathUtil() {
    }

    /** Appends count comma-separated ? placeholders (for an IN list). */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        SqlText.appendPlaceholders(count, builder);
    }

    // ---- node emission steps (see Updater) ----

    /** Sets a property of the node being composed when it differs from the last one set. */
    public static void updateIfChanged(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Runs setter on the node being composed, every time. */
    public static void applyCallback(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }

    public static void invokeEffect(Composer composer, NodeSetter setter) {
        composer.apply(Unit.INSTANCE, setter);
    }
}
