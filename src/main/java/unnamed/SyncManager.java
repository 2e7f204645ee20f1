package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * What the Home screen is told of a sync run it watches: its phase (idle, syncing, done), which
 * HomeFeedScreen follows with SyncPhaseEffect while it is shown. {@link #observers} holds the
 * screens that watch one.
 */
public class SyncManager {
    public static final Set observers = new LinkedHashSet();

    public final MutableStateFlow phase = StateFlowKt.MutableStateFlow(SyncPhase.IDLE);

    public SyncManager() {
    }
}
