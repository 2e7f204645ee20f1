/*
 * Resumes TextEmitter.emitText. t stores the incoming result in L$1, sets the top bit of label,
 * and calls emitText(0L, this) again with this object as the continuation.
 */
package unnamed;

public final class SuspendCall extends p80 {
    public final TextEmitter this$0;

    public SuspendCall(TextEmitter textEmitter, p80 continuation) {
        super(continuation);
        this.this$0 = textEmitter;
    }

    public CoroutineState L$0;
    public Object L$1;
    public int label;

    @Override
    public final Object t(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitText(0L, this);
    }
}
