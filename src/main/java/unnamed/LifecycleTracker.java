package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifecycle of a saved-state owner: its current state and the observers added to it. A new
 * tracker starts INITIALIZED.
 */
public final class LifecycleTracker {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public LifecycleTracker(Object owner, boolean enforceMainThread) {
        this.owner = owner;
    }

    public void addObserver(Object observer) {
        this.observers.add(observer);
    }

    /** Moves the owner to the state and tells the observers that follow states. */
    public void setState(LifecycleState state) {
        this.state = state;
        for (Object observer : new ArrayList<>(this.observers)) {
            if (observer instanceof ObserverBlock) {
                ((ObserverBlock) observer).onStateChanged(state);
            }
        }
    }
}
