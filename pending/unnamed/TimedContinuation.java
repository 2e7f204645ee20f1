/*
 * Suspension frame for StateMachine.process. When resumed, it stores the incoming result, sets a
 * flag in resultState and re-enters the owner with itself as the frame, so process can continue
 * from the saved fields.
 */
package unnamed;

public final class TimedContinuation extends SuspendFrame {
    public Object result;
    public int resultState;
    public String tag;
    public final StateMachine owner;
    public long startTime;

    public TimedContinuation(StateMachine stateMachine, SuspendFrame frame) {
        super(frame);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit flags that the call resumes from a suspension
        this.resultState |= Integer.MIN_VALUE;
        // The first argument is null on resume, so process works from this frame's saved state.
        return this.owner.process(null, this);
    }
}
