/*
 * Wraps a ValueBinding so that g creates a BoundValueNode with it and h copies it into an existing
 * node.
 */
package unnamed;

final class BoundValueElement extends e32 {
    public final ValueBinding value;

    public BoundValueElement(ValueBinding valueBinding) {
        this.value = valueBinding;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares the binding by reference; hashCode stays consistent because identical
        // references hash alike.
        return this == obj || ((obj instanceof BoundValueElement) && this.value == ((BoundValueElement) obj).value);
    }

    @Override
    public final y22 g() {
        return new BoundValueNode(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final void h(y22 node) {
        ((BoundValueNode) node).value = this.value;
    }
}
