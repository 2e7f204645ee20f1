/*
 * Suspension frame for PageSyncRepository.syncPages. L$0 and L$1 keep the current entry and
 * iterator across suspensions. invokeSuspend stores the result, sets the sign bit of label and
 * re-enters syncPages with this frame.
 */
package unnamed;

import java.util.Iterator;

public final class ResumeContinuation4 extends ContinuationImpl {
    public SyncEntry L$0;
    public Iterator L$1;
    public int label;
    public Object result;
    public final PageSyncRepository this$0;

    public ResumeContinuation4(PageSyncRepository pageSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pageSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncPages(null, this);
    }
}
