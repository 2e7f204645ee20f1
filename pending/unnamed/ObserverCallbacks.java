package unnamed;

/**
 * Observer hooks for enter, exit and change events, each with a default body that does nothing.
 */
public interface ObserverCallbacks extends ObserverBase {
    default void onEnter(ObserverEvent observerEvent) {
    }

    default void onExit(ObserverEvent observerEvent) {
    }

    default void onChange(ObserverEvent observerEvent) {
    }
}
