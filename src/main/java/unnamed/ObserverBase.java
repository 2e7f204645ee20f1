package unnamed;

/** A lifecycle observer: the common base of EventDispatcher and ObserverCallbacks. */
public interface ObserverBase {
}
