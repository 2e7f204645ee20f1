/*
 * Resumes a suspended process call on the TextProcessor: it records the resumed result, sets the
 * high bit in state and calls process again with a null first argument and itself.
 */
package unnamed;

public final class SuspendingCall extends CoroutineFrame {
    public Object result;
    public final TextProcessor processor;
    public int state;

    public SuspendingCall(TextProcessor textProcessor, ResumeTarget continuation) {
        super(continuation);
        this.processor = textProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.state |= 0x80000000;
        return this.processor.process(null, this);
    }
}
