package unnamed;

/** String building under the name the JSON messages and SQL helpers call it by. Others add theirs beside. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** The builder's text followed by the parts' strings. */
    public static String finish(StringBuilder builder, Object... parts) {
        return StringConcat.finish(builder, parts);
    }

    /** The parts' strings one after another. */
    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** A builder holding the parts' strings, to append to. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Composes a layout node's children (content, with the changed flags) and closes the node group. */
    public static void renderContentAndEndNode(int changed, ContentBlock content, GroupComposer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }
}
