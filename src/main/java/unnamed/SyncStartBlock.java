package unnamed;

import kotlin.coroutines.Continuation;

/** The settings screen's effect when it opens: the sync service refreshes the status its sync section shows. */
public final class SyncStartBlock implements ScopeFunction {
    public final SyncManager2 sync;
    public final byte kind;

    public SyncStartBlock(SyncManager2 sync, Object continuation, byte kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return sync.refreshStatus((Continuation) continuation);
    }
}
