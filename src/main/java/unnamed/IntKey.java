/*
 * Wraps an int so that equality and hashing depend only on that value. For example, two IntKey(7)
 * instances are equal and both hash to 7.
 */
package unnamed;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type is unequal, even a boxed Integer with the same value.
        if (!(obj instanceof IntKey)) {
            return false;
        }
        int i2 = ((IntKey) obj).value;
        return this.value == i2;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
