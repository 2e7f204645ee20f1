package unnamed;

/** Attaches a reused view model's saved handle to its owner's registry and lifecycle. */
public final class SavedStateSupport {
    private SavedStateSupport() {
    }

    /** Called only for a {@link SavedStateFactory}'s models, and no factory here is one. */
    public static void attachHandle(BaseViewModel model, LifecycleTracker lifecycle, StateController registry) {
        throw new UnsupportedOperationException("No factory here keeps a saved handle on " + model);
    }
}
