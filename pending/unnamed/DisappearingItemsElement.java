/*
 * Modifier element that carries a DisappearingAnimator into a DisappearingItemsNode. createNode
 * hands the node this element's animator. updateNode swaps in a new animator only on attached
 * nodes, and tears down the previous one first. Equality and hash depend only on the animator.
 */
package unnamed;

final class DisappearingItemsElement extends ModifierNode {

    public final DisappearingAnimator animator;


    public DisappearingItemsElement(DisappearingAnimator animator) {
        this.animator = animator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisappearingItemsElement)) {
            return false;
        }
        DisappearingItemsElement element = (DisappearingItemsElement) other;
        if (!Equality.areEqual(animator, element.animator)) {
            return false;
        }
        return true;
    }

    @Override
    public final ListNodeBase createNode() {
        DisappearingItemsNode node = new DisappearingItemsNode();
        node.animator = animator;
        return node;
    }

    @Override
    public final void updateNode(ListNodeBase node) {
        DisappearingItemsNode itemsNode = (DisappearingItemsNode) node;
        DisappearingAnimator current = itemsNode.animator;
        DisappearingAnimator animator = this.animator;
        // Hand the node over to the new animator once it is attached.
        if (!Equality.areEqual(current, animator) && itemsNode.node.isAttached) {
            DisappearingAnimator previous = itemsNode.animator;
            // The outgoing animator is stopped and loses its target and index (−1), so it no
            // longer drives this node.
            previous.cancelAnimation();
            previous.target = null;
            previous.index = -1;
            // The new animator takes the node as its owner before the node switches to it.
            animator.owner = itemsNode;
            itemsNode.animator = animator;
        }
    }

    @Override
    public final int hashCode() {
        return animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + animator + ")";
    }
}
