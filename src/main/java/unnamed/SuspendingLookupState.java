/*
 * Keeps the fallback, user and lambda locals of SyncSession.withAuthRetry across suspension. On
 * resumption, invokeSuspend saves the value, sets the sign bit of label and calls withAuthRetry
 * again with this state.
 */
package unnamed;

public final class SuspendingLookupState extends Continuation2 {
    public Object value;
    public AbstractSuspendLambda fallback;
    public UserAccount user;
    public AbstractSuspendLambda lambda;
    public int label;
    public final SyncSession owner;

    public SuspendingLookupState(SyncSession owner, o80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withAuthRetry(null, this);
    }
}
