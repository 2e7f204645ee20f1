/*
 * Holds the resume state for a suspended call into PhaseLoader.i, along with source and loader
 * fields. On resumption it records the result and calls that method again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableLoad extends Continuation2 {
    public ExecutionPhase source;
    public ScopedDensity loader;
    public Object result;
    public int label;

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label before re-entering and leaves the lower bits as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return PhaseLoader.i(null, null, this);
    }

    public ResumableLoad(Continuation continuation) {
        super(continuation);
    }
}
