/*
 * A modifier element that creates a jt node holding block. On update, it stores the new block and,
 * when the node's e.r flag is set, passes the block to z1 on the coordinator reached through
 * es.O(node, 2), if that coordinator exists.
 */
package unnamed;

final class LayerModifierElement extends e32 {
    public final t61 block;

    public LayerModifierElement(t61 block) {
        this.block = block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerModifierElement)) {
            return false;
        }
        t61 invokable = ((LayerModifierElement) obj).block;
        // Comparison is by reference, so two elements whose blocks are distinct instances are
        // unequal, and the node gets updated.
        return this.block == invokable;
    }

    @Override
    public final y22 g() {
        return new jt(block);
    }

    @Override
    public final void h(y22 node) {
        jt layerNode = (jt) node;
        t61 invokable = this.block;
        layerNode.s = invokable;
        if (layerNode.e.r) {
            e82 coordinator = es.O(layerNode, 2).z;
            if (coordinator != null) {
                coordinator.z1(invokable, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.block.hashCode();
    }
}
