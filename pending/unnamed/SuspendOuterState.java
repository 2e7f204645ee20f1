/*
 * Continuation state for a suspended Cache.fetch call. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and re-enters fetch with itself.
 */
package unnamed;

public final class SuspendOuterState extends Continuation2 {
    public int label;
    public Mutex state;
    public Object result;
    public final Cache owner;

    public SuspendOuterState(Cache cache, Continuation2 continuation) {
        super(continuation);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
