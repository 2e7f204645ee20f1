/*
 * Describes a modifier node carrying two key listeners: create builds a KeyEventDispatcher with
 * first as the key-down listener and second as the key-up listener, and update rewrites both on an
 * existing dispatcher.
 */
package unnamed;

final class ZipNodeElement extends ModifierNodeElement {
    public final ValueConsumer first;
    public final ValueConsumer second;

    public ZipNodeElement(ValueConsumer first, ValueConsumer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ZipNodeElement)) {
            return false;
        } else {
            ZipNodeElement other = (ZipNodeElement) obj;
            ValueConsumer otherFirst = other.first;
            // Equality is by identity of both listeners, so two elements wrapping separately
            // created but alike consumers are unequal.
            if (first != otherFirst) {
                return false;
            } else {
                return second == other.second;
            }
        }
    }

    @Override
    public final ModifierNodeBase create() {
        KeyEventDispatcher node = new KeyEventDispatcher();
        node.keyDownListener = first;
        node.keyUpListener = second;
        return node;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        KeyEventDispatcher dispatcher = (KeyEventDispatcher) node;
        dispatcher.keyDownListener = first;
        dispatcher.keyUpListener = second;
    }

    @Override
    public final int hashCode() {
        ValueConsumer first = this.first;
        // Combined as 31 times first's hash plus second's, with a null listener counting as 0;
        // equal elements always share a hash.
        int result = (first != null ? first.hashCode() : 0) * 31;
        ValueConsumer second = this.second;
        return result + (second != null ? second.hashCode() : 0);
    }
}
