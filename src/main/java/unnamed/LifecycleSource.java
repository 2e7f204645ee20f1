package unnamed;

/** The lifecycle owner that a lifecycle observer (EventDispatcher, LifecycleObserverImpl) is handed with each event. */
public interface LifecycleSource {
}
