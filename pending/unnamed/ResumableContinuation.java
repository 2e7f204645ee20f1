/*
 * Holds the locals of StateMachine.step across suspension points, so a suspended step can resume
 * with its intermediate values intact. t stores the value it is resumed with and calls step again
 * with this object.
 */
package unnamed;

public final class ResumableContinuation extends pb0 {
    public String key;
    public Object first;
    public Object second;
    public Object third;
    public long startTime;
    public Object fourth;
    public long endTime;
    public long elapsed;
    public StateInfo stateInfo;
    public int retries;
    public boolean handled;
    public Object result;
    public final StateMachine stateMachine;
    public Object fifth;
    public Object sixth;
    public int label;
    public WaitHandle waiter;
    public d62 deferred;
    public Exception error;
    public Long timestamp;
    public SyncRound syncRound;
    public boolean completed;

    public ResumableContinuation(StateMachine stateMachine, pb0 completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the lower bits of label unchanged; for example, label 2
        // becomes Integer.MIN_VALUE + 2 before step is re-entered.
        this.label |= Integer.MIN_VALUE;

        return this.stateMachine.step(this, null, false);
    }
}
