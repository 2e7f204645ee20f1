package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity-result registry's bookkeeping that a launcher's release (CleanupTask kind 0)
 * clears: request codes by key and back, callbacks, live keys, results that came while no one
 * listened (in memory and in the saved bundle) and lifecycle observers by key.
 */
public final class ResultRegistry {
    public final Map keyToCode = new HashMap();
    public final Map codeToKey = new HashMap();
    public final Map callbacks = new HashMap();
    public final List liveKeys = new ArrayList();
    public final LinkedHashMap pendingResults = new LinkedHashMap();
    public final Bundle pendingBundle = new Bundle();
    public final Map lifecycleObservers = new HashMap();
}
