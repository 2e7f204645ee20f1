/*
 * Carries a layout id and copies it onto a LayoutKey node. g copies it onto a new node, and h
 * copies it onto an existing one. Equality and hashing depend only on the id.
 */
package unnamed;

final class LayoutIdElement extends sw1 {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNodeBase g() {
        LayoutKey node = new LayoutKey();
        node.layoutId = this.layoutId;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two elements with equal ids are equal, so a node need not be updated when only an equal
        // element is supplied.
        return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }

    @Override
    public final void h(ModifierNodeBase node) {
        LayoutKey layoutKey = (LayoutKey) node;
        layoutKey.layoutId = this.layoutId;
    }
}
