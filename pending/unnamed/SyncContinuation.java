/*
 * Re-enters SyncOwner.sync from its saved state when a suspended step resumes. t stores the result
 * and sets the sign bit of label before handing itself back.
 */
package unnamed;

public final class SyncContinuation extends pb0 {
    public Object result;
    public int label;
    public final SyncOwner owner;

    public SyncContinuation(SyncOwner bodyInfo, ob0 completion) {
        super(completion);
        this.owner = bodyInfo;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        // The null argument is passed because the real inputs come from the state saved in this
        // object.
        return owner.sync(null, this);
    }
}
