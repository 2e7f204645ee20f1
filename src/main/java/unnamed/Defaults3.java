/*
 * Holds one int constant, VALUE, which static initialization sets to zero.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int VALUE;

    static {
        VALUE = 0;
        for (int i = 0; i < 4; i++) {}
    }
}
