/*
 * Holds an int zero and zeroSize, four zero fields packed into one long.
 */
package unnamed;

public abstract class Dimensions {
    public static final int zero = 0;
    public static final long zeroSize = DimensionUtils.packFourFields(0, 0, 0, 0);
}
