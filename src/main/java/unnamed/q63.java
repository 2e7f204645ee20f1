package unnamed;

/**
 * The same prepared statement as {@link SqliteStatement} under the short names that some loaders
 * call: B steps to the next row and e reads a text column.
 */
public interface q63 extends SqliteStatement {
    default boolean B() {
        return step();
    }

    default String e(int index) {
        return getText(index);
    }
}
