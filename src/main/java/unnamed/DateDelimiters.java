package unnamed;

/**
 * Where a date field's transformation puts its two delimiters (SeparatorInserter): the offset
 * mapping of the field (Canvas2 kind 11) reads them through this.
 */
public interface DateDelimiters {
    /** The typed digit after which the first delimiter follows. */
    int firstIndex();

    /** One past the typed digit after which the second delimiter follows. */
    int lastIndex();

    /** The number of digits the pattern holds. */
    int maxLength();
}
