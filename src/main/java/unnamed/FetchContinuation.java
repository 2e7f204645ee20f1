/*
 * Continuation passed to ExitInfoReporter.reportPreviousCrash that chains to the completion given
 * to p80. Its flow, context, result and label fields carry state between calls.
 */
package unnamed;

import android.content.Context;

public final class FetchContinuation extends p80 {
    public final ExitInfoReporter owner;
    public SettingsKeys flow;
    public Context context;
    public Object result;
    public int label;

    public FetchContinuation(ExitInfoReporter owner, p80 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.reportPreviousCrash(null, null, this);
    }
}
