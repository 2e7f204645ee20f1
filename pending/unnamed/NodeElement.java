/*
 * Modifier element: equality, which decides whether the node must be updated, uses the state's
 * equals and the callback's identity. createNode starts a ToggleNode with fixed defaults, and
 * updateNode pushes only the parts that changed.
 */
package unnamed;

// Element that creates and updates a ToggleNode
public final class NodeElement extends ModifierNode {

    public final ToggleValue state;
    public final Invokable onValueChange;

    public NodeElement(ToggleValue state, Invokable onValueChange) {
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NodeElement)) {
            return false;
        }
        NodeElement that = (NodeElement) o;
        // The callback is compared by identity, so a new callback instance with the same behaviour
        // still counts as a change.
        return this.state.equals(that.state)
                && this.onValueChange == that.onValueChange;
    }

    @Override
    public final ListNodeBase createNode() {
        ToggleNode node = new ToggleNode();
        node.state = this.state;
        node.onValueChange = this.onValueChange;
        // Timing, scale and repeat are always reset to these values on creation; updateNode never
        // touches them.
        node.startTime = 0L;
        node.duration = LongWrapper.DEFAULT;
        node.scale = 1.0f;
        node.repeat = 3;
        return node;
    }

    @Override
    public final void updateNode(ListNodeBase node) {
        ToggleNode toggleNode = (ToggleNode) node;
        ToggleValue oldStateValue = toggleNode.state;
        ToggleValue newState = this.state;
        if (!Comparisons.areEqual(oldStateValue, newState)) {
            toggleNode.state = newState;
            // The node hears about a state change only when the new state is not equal to the old
            // one.
            toggleNode.onStateChanged();
        }
        Invokable oldCallback = toggleNode.onValueChange;
        Invokable newCallback = this.onValueChange;
        if (oldCallback != newCallback) {
            toggleNode.onValueChange = newCallback;
            // A new callback marks the node invalid and asks for invalidation, so the node's
            // dependent work reruns with the new callback.
            toggleNode.valid = false;
            CoroutineLauncher.invalidate(toggleNode);
        }
    }

    @Override
    public final int hashCode() {
        return this.onValueChange.hashCode() + (this.state.hashCode() * 31);
    }
}
