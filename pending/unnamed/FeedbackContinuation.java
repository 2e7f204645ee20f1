/*
 * Resumes SyncManager2.sendFeedback. invokeSuspend stores the incoming result, sets the top bit of
 * state with Integer.MIN_VALUE, and calls sendFeedback on the owner again, passing null and false
 * first and this object as the continuation. The other public fields are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FeedbackContinuation extends Continuation2 {

    public String name;
    public ChangeState changeState;
    public RequestParams firstRequest;
    public RequestParams secondRequest;
    public SyncManager2 manager;
    public String label;
    public RequestParams thirdRequest;
    public boolean flag;
    public Object result;
    public int state;

    public final SyncManager2 owner;

    public FeedbackContinuation(final SyncManager2 owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendFeedback(null, false, this);
    }
}
