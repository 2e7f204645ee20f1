package unnamed;

/** The states of a lifecycle, in the order an owner moves through them. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
