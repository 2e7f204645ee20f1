package unnamed;

/**
 * The prepared statement under the short names some query lambdas call: A steps, c binds text, d
 * reads text.
 */
public interface kw2 extends DatabaseStatement, QueryStatement, SQLiteStatement {
    default boolean A() {
        return step();
    }

    default void c(String value, int index) {
        bindText(value, index);
    }

    default String d(int index) {
        return getText(index);
    }
}
