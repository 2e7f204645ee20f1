package unnamed;

/** An owner of saved state: its lifecycle and its saved-state registry. */
public interface SavedStateOwner {
    LifecycleTracker getLifecycle();

    StateController getSavedStateRegistry();

    /** The lifecycle under the shorter name the saved-handle helpers use. */
    default LifecycleTracker lifecycle() {
        return getLifecycle();
    }

    /** The registry under the shorter name the saved-handle helpers use. */
    default StateController registry() {
        return getSavedStateRegistry();
    }
}
