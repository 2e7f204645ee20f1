/*
 * Holds the resume state for a suspended call to owner.invoke. On resumption it records the
 * result, sets the top bit of label and calls owner.invoke again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableRetry extends Continuation2 {
    public Object result;
    public int label;
    /**
     * The object whose invoke is re-entered on each resumption.
     */
    public final SettingEntry owner;

    public ResumableRetry(SettingEntry owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
