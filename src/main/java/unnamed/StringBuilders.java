package unnamed;

/** The toString builders of the data classes ({@link FormatUtils}) under the names FocusPickerWord calls. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder newBuilder(Object... parts) {
        return FormatUtils.builderOf(parts);
    }

    /** Appends the parts in order. */
    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        return FormatUtils.appendFields(builder, parts);
    }
}
