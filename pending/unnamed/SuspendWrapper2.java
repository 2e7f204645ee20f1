/*
 * Continuation for SettingEntry.apply. On resume it stores the value in result, sets the sign bit
 * of label, and calls apply again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper2 extends Continuation2
{
    public final SettingEntry this$0;
    public int label;
    public Object result;

    public SuspendWrapper2(final SettingEntry this$0, final Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.apply(null, this);
    }
}
