/*
 * Turns a set of toggle items and a dispatcher on or off together, with the shared state kept in a
 * tracker.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeToggler {
    public Action currentSelector;
    public final NodeTracker stateTracker = new NodeTracker(this);
    public final NodeDispatcher dispatcher;

    public NodeToggler(DispatchTarget target) {
        this.dispatcher = new NodeDispatcher(this, target);
    }

    /**
     * Each item ends up enabled only if it wants to be and the toggler is enabled; for example, an
     * item whose wantsEnabled is false stays disabled even after setEnabled(true).
     */
    public final void setEnabled(boolean enabled) {
        NodeBase2 tracker = this.stateTracker;
        tracker.enabled = enabled;
        ArrayList items = tracker.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ToggleItem item = (ToggleItem) items.get(i);
            item.setEnabled(item.wantsEnabled && enabled);
        }
        NodeDispatcher nodeDispatcher = this.dispatcher;
        nodeDispatcher.setEnabled(enabled);
    }
}
