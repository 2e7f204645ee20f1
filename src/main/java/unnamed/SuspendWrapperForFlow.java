/*
 * Continuation for SettingsKeys.setSyncLastAutoReportAt. On resume it stores the value in result,
 * sets the sign bit of label, and calls that method again with itself.
 */
package unnamed;

public final class SuspendWrapperForFlow extends Continuation2
{
    public final SettingsKeys this$0;
    public int label;
    public Object result;

    public SuspendWrapperForFlow(final SettingsKeys this$0, final Continuation2 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setSyncLastAutoReportAt(null, this);
    }
}
