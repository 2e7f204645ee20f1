package unnamed;

import java.util.ArrayList;

/**
 * The listeners a view in a pooling container keeps (kept on the view under
 * pooling_container_listener_holder_tag): when the container releases the view, each is told.
 */
public final class ListenerHolder {
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        this.listeners.remove(listener);
    }

    /** Tells each listener, last added first, that the view is released. */
    public void onRelease() {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            this.listeners.get(i).run();
        }
    }
}
