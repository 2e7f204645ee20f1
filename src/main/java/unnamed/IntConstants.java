/*
 * Holds the constant 0; loading the class also constructs an IntWrapper(0).
 */
package unnamed;

public abstract class IntConstants {
    public static final int VALUE = 0;

    static {
        new IntWrapper(0);
    }
}
