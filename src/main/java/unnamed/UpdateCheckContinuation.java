/*
 * Resumes UpdateChecker.checkForUpdate. invokeSuspend stores the result, sets the top bit of
 * label, and calls checkForUpdate again with this object.
 */
package unnamed;

public final class UpdateCheckContinuation extends Continuation2 {
    public InstallRecord installRecord;
    public Object result;
    public int label;

    public final UpdateChecker owner;

    public UpdateCheckContinuation(final UpdateChecker owner, final Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkForUpdate(this);
    }
}
