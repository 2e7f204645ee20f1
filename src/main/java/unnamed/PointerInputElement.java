/*
 * Modifier element that configures a PointerInputNode from a key, optional data and an event
 * handler. create builds a fresh node. update writes the current values into an existing node and
 * restarts its pointer input only when something relevant changed. equals and hashCode compare key
 * and data by value and the handler by identity, so a new handler instance always makes the
 * elements unequal.
 */
package unnamed;

import unnamed.PointerInputEventHandler;

public final class PointerInputElement extends ModifierNode {
    public final Object data;
    public final PointerInputEventHandler handler;
    public final Object key;

    // Bit 2 of the mask leaves the data unset.
    public PointerInputElement(Object key, Object data, PointerInputEventHandler handler, int mask) {
        if ((mask & 2) != 0) {
            data = null;
        }

        this.key = key;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof PointerInputElement) {
                PointerInputElement element = (PointerInputElement) other;
                // The handler is compared with ==, so two elements holding distinct handler
                // instances are never equal, even when key and data match.
                if (Comparisons.areEqual(this.key, element.key) && Comparisons.areEqual(this.data, element.data) && this.handler == element.handler) {
                    return same;
                }
            }

            same = false;
        }

        return same;
    }

    @Override
    public final ListNodeBase create() {
        return new PointerInputNode(this.key, this.data, this.handler);
    }

    @Override
    public final void update(ListNodeBase node) {
        PointerInputNode inputNode = (PointerInputNode) node;
        Object previousKey = inputNode.key;
        Object key = this.key;
        boolean sameKey = Comparisons.areEqual(previousKey, key);
        inputNode.key = key;
        Object previousData = inputNode.data;
        Object data = this.data;
        // changed is true when either the data or the key differs from the node's previous values.
        boolean changed = !Comparisons.areEqual(previousData, data) ? true : !sameKey;
        inputNode.data = data;
        // The old handler's class is read before the handler is overwritten. When the class
        // matches, a reset happens only if key or data changed.
        Class previousHandlerClass = inputNode.handler.getClass();
        PointerInputEventHandler handler = this.handler;
        // A handler of another class always restarts the pointer input.
        if (previousHandlerClass == handler.getClass() ? changed : true) {
            inputNode.resetPointerInput();
        }

        // Assigned after the reset check so the class comparison above sees the previous handler.
        inputNode.handler = handler;
    }

    @Override
    public final int hashCode() {
        Object key = this.key;
        int result = (key != null ? key.hashCode() : 0) * 31;
        Object data = this.data;
        // 961 is 31 squared, so the handler's hash enters as the third term of the same 31-based
        // fold. Null key or data count as 0, but the handler must be non-null.
        result = (result + (data != null ? data.hashCode() : 0)) * 961;
        return this.handler.hashCode() + result;
    }
}
