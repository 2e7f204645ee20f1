/*
 * Holds suspended state for CollectionUtil.collect; t saves its input and re-enters collect with
 * itself.
 */
package unnamed;

public final class CaptureContinuation extends Continuation2 {
    public ValueRef ref;
    public CandidateHolder holder;
    public Object result;
    public int label;

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return CollectionUtil.collect(null, null, this);
    }

    public CaptureContinuation(o80 continuation) {
        super(continuation);
    }
}
