/*
 * Pairs a fixed size with a replaceable int array, and nothing here ties the two together.
 */
package unnamed;

public final class IntArrayHolder {
    public final int size;
    public int[] values;

    public IntArrayHolder(int size, int[] values) {
        this.size = size;
        this.values = values;
    }
}
