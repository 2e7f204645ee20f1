/*
 * Continuation for DispatcherThree.resolve. t saves the resumed value, sets the top bit of bits,
 * and calls resolve again with null and this.
 */
package unnamed;

public final class ResolveContinuation extends p80 {
    public final DispatcherThree owner;
    public int bits;
    public Object value;

    public ResolveContinuation(final DispatcherThree owner, final o80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(final Object value) {
        this.value = value;
        this.bits |= Integer.MIN_VALUE;
        return owner.resolve(null, this);
    }
}
