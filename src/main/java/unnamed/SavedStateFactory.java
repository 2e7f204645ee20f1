package unnamed;

/**
 * A view-model factory that keeps the saved state of the models it makes in a registry tied to a
 * lifecycle; ModelStoreProvider attaches a reused model's handle to them. No factory here is one
 * (saved handles are kept by HandlesViewModel and saved by the provider that
 * enableSavedStateHandles registers), so that branch does not run.
 */
public interface SavedStateFactory {
    StateController getRegistry();

    LifecycleTracker getLifecycle();
}
