/*
 * Resumes a suspended refreshIfIdle call on the ActionDispatcher: it keeps the resumed result,
 * sets the high bit in state and calls refreshIfIdle again with itself.
 */
package unnamed;

public final class ResultContinuation extends CoroutineFrame {
    public Object result;
    public final ActionDispatcher processor;
    public int state;

    public ResultContinuation(ActionDispatcher actionDispatcher, ResumeTarget continuation) {
        super(continuation);
        this.processor = actionDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed.
        this.state |= 0x80000000;
        return this.processor.refreshIfIdle(this);
    }
}
