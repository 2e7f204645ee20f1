package unnamed;

/**
 * The prepared statement as the compiled-statement helpers use it: bindString and getString are
 * bindText and getText, and execute runs it once for its effect.
 */
public interface DatabaseStatement extends q63 {
    default void bindString(String value, int index) {
        bindText(value, index);
    }

    default String getString(int index) {
        return getText(index);
    }

    default void execute() {
        step();
    }
}
