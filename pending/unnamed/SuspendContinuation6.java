/*
 * Holds the suspended locals of LayoutBuilder.process between resumptions. invokeSuspend stores
 * the resume value, flags the label and re-enters process with this frame.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation2 {
    public PendingValue pending;
    public boolean flag;
    public Object result;
    public int label;
    public final LayoutBuilder owner;

    public SuspendContinuation6(LayoutBuilder owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed rather than freshly created,
        // following the usual Kotlin continuation convention.
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
