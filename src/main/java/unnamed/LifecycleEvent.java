package unnamed;

/**
 * The events a lifecycle owner goes through. LifecycleObserverImpl switches on them (through
 * LifecycleEventMapper's table), and the process callbacks hand ON_START and ON_STOP to the
 * registry's handleLifecycleEvent.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
