/*
 * Base node that holds an enabled flag, an item list and an observer list; the hooks do nothing by
 * default, and only onUpdate must be provided.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class NodeBase2 {
    public boolean enabled;
    public final ArrayList items = new ArrayList();
    /**
     * A copy-on-write list, so observers can be added or removed while they are being iterated.
     */
    public final CopyOnWriteArrayList observers;

    public NodeBase2(boolean enabled) {
        this.enabled = enabled;
        this.observers = new CopyOnWriteArrayList();
    }

    public void onActivate() {
    }

    public void onChildAdded(ChildNode child) {
    }

    public void onChildRemoved(ChildNode child) {
    }

    public abstract void onUpdate();
}
