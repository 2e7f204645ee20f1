/*
 * Holds one immutable long as a ResultValue subtype.
 */
package unnamed;

public final class LongValue2 extends ResultValue {
    public final long value;

    public LongValue2(long value) {
        this.value = value;
    }
}
