package unnamed;

/**
 * The raw pointer gesture modifier: each pointer event over the node (a PointerEventState, its
 * changes in the node's pixels) is handed to the action on the main pass.
 */
public final class GestureElement extends ModifierNodeElement {
    public final ValueConsumer action;

    public GestureElement(ValueConsumer action) {
        this.action = action;
    }

    @Override
    public ListNodeBase create() {
        Node node = new Node();
        node.action = this.action;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((Node) node).action = this.action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GestureElement && ((GestureElement) other).action == this.action;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.action);
    }

    static final class Node extends ModifierNodeBase implements LifecycleCallbacks {
        ValueConsumer action;

        @Override
        public void onEvent(PointerEventState event, ExecutionPhase phase, long size) {
            if (phase == ExecutionPhase.Main) {
                this.action.accept(event);
            }
        }

        @Override
        public void finish() {
        }
    }
}
