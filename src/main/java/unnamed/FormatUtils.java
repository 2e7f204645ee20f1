package unnamed;

/**
 * Static helpers that several parts of the program call under this one name. This file carries
 * the ones that the data classes' equals, hashCode and toString call; members for other callers
 * are added beside them.
 */
public class FormatUtils {
    /**
     * A new builder holding the parts in order.
     */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static StringBuilder beginBuilder(Object... parts) {
        return builderOf(parts);
    }

    /**
     * Appends the parts in order (field values and the labels between them).
     */
    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /**
     * Appends the last parts and returns the finished text.
     */
    public static String finishBuilder(StringBuilder builder, Object... parts) {
        return appendFields(builder, parts).toString();
    }
}
