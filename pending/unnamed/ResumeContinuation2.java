/*
 * Continuation for StateMachine.process: t stores the resumed value, sets the top bit of flags and
 * calls process again with this continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends pb0 {
    public boolean savedFlag;
    public PendingStep savedStep;
    public Object result;
    public int flags;
    public final StateMachine owner;

    public ResumeContinuation2(StateMachine owner, pb0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.process(false, null, this);
    }
}
