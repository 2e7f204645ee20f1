package unnamed;

/**
 * A text being built in parts (a joining collector's state): TextBuilderCombiner appends one
 * builder's text to another and drops the first one's buffer.
 */
public final class TextBuilder {
    public StringBuilder buffer;
}
