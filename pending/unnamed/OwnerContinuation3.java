/*
 * Suspend state for owner.a: it keeps the resume value and the locals saved across suspension
 * points, then re-enters owner.a with itself.
 */
package unnamed;

public final class OwnerContinuation3 extends p80 {
    public Object result;
    public CoroutineMutex savedFlow;
    public Object savedContext;
    public int label;
    public Object savedState;
    public long savedOffset;
    public final pf2 owner;

    public OwnerContinuation3(pf2 pf, p80 continuation) {
        super(continuation);
        this.owner = pf;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells owner.a that this is a resumption, so it reuses this
        // object instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, 0L, null, this);
    }
}
