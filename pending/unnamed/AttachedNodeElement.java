/*
 * Builds a RetryState node from four captured references and, when the element changes, retargets
 * that node to the new ones. Equality compares all four by reference identity, while the hash
 * combines their own hashCode values.
 */
package unnamed;

final class AttachedNodeElement extends ModifierNodeElement {
    public final Dimension source;
    public final TextSubmitJob scope;
    public final NodeOwner owner;
    public final NodeKey key;

    public AttachedNodeElement(Dimension source, TextSubmitJob scope, NodeOwner owner, NodeKey key) {
        super();
        this.source = source;
        this.scope = scope;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachedNodeElement)) {
            return false;
        }
        return source == ((AttachedNodeElement) other).source
                && scope == ((AttachedNodeElement) other).scope
                && owner == ((AttachedNodeElement) other).owner
                && key == ((AttachedNodeElement) other).key;
    }

    @Override
    public final ModifierNodeBase createNode() {
        return new RetryState(this.source, this.scope, this.owner, this.key);
    }

    @Override
    public final void updateNode(ModifierNodeBase node) {
        RetryState node2 = (RetryState) node;
        // The old source's back-link is cleared before the new source is assigned and linked, so
        // only the current source points at this node. The new source's attach state is then
        // copied from whether the node is attached right now.
        node2.source.attachedNode = null;
        node2.source = this.source;
        this.source.attachedNode = node2;
        node2.source.attachState = node2.isAttached ? AttachState.Attached : AttachState.Detached;
        node2.scope = this.scope;
        node2.owner = this.owner;
        node2.key = this.key;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain; every field is dereferenced, so all four must be
        // non-null.
        return (((this.source.hashCode() * 31 + this.scope.hashCode()) * 31
                + this.owner.hashCode()) * 31)
                + this.key.hashCode();
    }
}
