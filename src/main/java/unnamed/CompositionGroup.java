package unnamed;

import java.util.ArrayList;

/**
 * One group of a composition: the key a composable opened it with, the values it remembered in
 * order, the groups it opened inside itself and, for a node group, the node it emits. A restart
 * group also holds its {@link RecomposeScopeImpl scope}. The groups of a {@link Recomposer} form a tree that the
 * {@link Composer} walks on every (re)composition, matching keys to decide what is kept, moved,
 * inserted or removed.
 */
public final class CompositionGroup {
    public final int key;
    public final Object objectKey;
    /** Extra data of the group, such as the locals map of a provider group. */
    public Object aux;
    public final boolean isNode;
    public Object node;
    public final ArrayList<Object> slots = new ArrayList<>(0);
    public final ArrayList<CompositionGroup> children = new ArrayList<>(0);
    public CompositionGroup parent;
    public RecomposeScopeImpl scope;
    /**
     * How many nodes this group places in the nearest enclosing node: 1 for a node group, else
     * the sum over its children. Node indexes handed to the applier are sums of these counts.
     */
    public int nodeCount;
    /** Set once the group has left the tree, so scopes and observers under it stop working. */
    public boolean removed;

    public CompositionGroup(int key, Object objectKey, boolean isNode) {
        this.key = key;
        this.objectKey = objectKey;
        this.isNode = isNode;
    }

    /** Depth below the root; scopes are recomposed outermost first. */
    public int depth() {
        int depth = 0;
        for (CompositionGroup group = this.parent; group != null; group = group.parent) {
            depth++;
        }
        return depth;
    }

    @Override
    public String toString() {
        return "Group(key=" + this.key + (this.objectKey != null ? ", objectKey=" + this.objectKey : "")
                + (this.isNode ? ", node=" + this.node : "") + ", slots=" + this.slots.size()
                + ", children=" + this.children.size() + ")";
    }
}
