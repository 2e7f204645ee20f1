/*
 * Holds the resumption state of a suspending SettingEntry.read call. invokeSuspend saves the
 * result, sets the sign bit of label and calls read again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SettingReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingEntry entry;

    public SettingReadContinuation(SettingEntry entry, Continuation continuation) {
        super(continuation);
        this.entry = entry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.entry.read(null, this);
    }
}
