package unnamed;

import android.os.Bundle;

/**
 * Provides the saved state of every saved handle of a store owner, and holds the state restored
 * for them until each handle has taken its part.
 */
public final class HandlesProvider implements SavedStateEntry {
    public final StateController registry;
    public final StoreOwner storeOwner;
    public boolean restored;
    public Bundle restoredState;

    public HandlesProvider(StateController registry, StoreOwner storeOwner) {
        this.registry = registry;
        this.storeOwner = storeOwner;
    }

    /** Marks the state as restored; the registry hands no earlier state to this provider. */
    public void performRestore() {
        this.restored = true;
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        if (this.restoredState != null) {
            bundle.putAll(this.restoredState);
        }
        for (java.util.Map.Entry<String, SavedHandle> entry
                : ComposeScreensKt.getSavedStateHandlesViewModel(this.storeOwner).handles.entrySet()) {
            Bundle state = entry.getValue().saveState();
            if (!state.isEmpty()) {
                bundle.putBundle(entry.getKey(), state);
            }
        }
        this.restored = false;
        return bundle;
    }
}
