/*
 * Holds one shared ChildFactory, built once when the class loads, with fixed arguments.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final ChildFactory defaultInstance = new ChildFactory(new SystemClock2((byte) 0x0f), (byte) 0);
}
