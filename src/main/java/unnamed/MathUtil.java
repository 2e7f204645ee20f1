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

    /** The value kept within [min, max] (Kotlin's coerceIn). */
    public static long coerceInLong(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The value kept within [min, max] (Kotlin's coerceIn). */
    public static int coerceInInt(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    /** The value kept within [minimum, maximum] (Kotlin's coerceIn). */
    public static double coerceInDouble(double value, double minimum, double maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The ints from first to last, both included (Kotlin's first..last). */
    public static StepRange toInclusiveRange(int first, int last) {
        return new StepRange(first, last, 1);
    }

    /** The gap between two rows of a pack list (8 dp high), as PackScreenContent2 puts it. */
    public static void gap(int changed, Composer composer) {
        Spacers.spacer(composer, Sizes.height(IdentityModifier.INSTANCE, 8.0F));
    }

    /** The value kept within minimum..maximum (Shadow's alpha). */
    public static float coerceIn(float value, float minimum, float maximum) {
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }
}
