/*
 * Resumes a suspended SuspendBody.run call: invokeSuspend keeps the resumed value in input, sets
 * the top bit of flagsLabel, then calls run again with this continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends Continuation2 {
    public Object savedState;
    public Object input;
    public int flagsLabel;
    public final SuspendBody owner;

    public SuspendContinuation4(SuspendBody suspendbody, Continuation2 continuation) {
        super(continuation);
        owner = suspendbody;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        input = o;
        flagsLabel |= 0x80000000;
        return owner.run(null, this);
    }
}
