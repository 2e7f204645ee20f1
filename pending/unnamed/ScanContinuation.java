/*
 * Continuation for the static ListUtilsKt.scan. t saves result, sets the top bit of bits, and
 * calls scan(null, 0L, null, this).
 */
package unnamed;

public final class ScanContinuation extends p80 {
    public ScopedDensity source;
    public UnaryFunction cursor;
    public Object result;
    public int bits;

    public ScanContinuation(final o80 continuation) {
        super(continuation);
    }

    @Override
    public final Object t(final Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        return ListUtilsKt.scan(null, 0L, null, this);
    }
}
