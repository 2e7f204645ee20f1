package unnamed;

import kotlin.coroutines.Continuation;

/**
 * HomeFeedScreen's effect while it watches a SyncManager: each phase the manager reports is put
 * in the screen's phase state (the top bar's status line reads it); the effect ends with the screen.
 */
public final class SyncPhaseEffect implements ScopeFunction {
    public final SyncManager sync;
    public final MutableState phaseState;

    public SyncPhaseEffect(SyncManager sync, MutableState phaseState, Object continuation) {
        this.sync = sync;
        this.phaseState = phaseState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return sync.phase.collect((value, next) -> {
            phaseState.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
