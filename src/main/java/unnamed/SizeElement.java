/*
 * Carries five size bounds into a SizeNode: create makes the node and update rewrites an existing
 * one, both through copyTo, so the node holds this element's values. Equality and hashing cover
 * all five fields.
 */
package unnamed;

/** Bounds its node's size in dp (NaN for no bound): see SizeNode. */
public final class SizeElement extends ModifierNodeElement {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public ListNodeBase create() {
        SizeNode node = new SizeNode();
        copyTo(node);
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        copyTo((SizeNode) node);
    }

    /**
     * The one place the fields are copied, so create and update cannot drift apart; update casts
     * its node, so it expects one made by create.
     */
    private void copyTo(SizeNode node) {
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        node.enforceIncoming = this.enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement element = (SizeElement) other;
        // Float.compare counts NaN as equal to NaN, so two elements with the same unset bounds
        // compare equal, which == on floats would not give.
        return Float.compare(this.minWidth, element.minWidth) == 0 && Float.compare(this.minHeight, element.minHeight) == 0
                && Float.compare(this.maxWidth, element.maxWidth) == 0 && Float.compare(this.maxHeight, element.maxHeight) == 0
                && this.enforceIncoming == element.enforceIncoming;
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with Float.compare, so equal elements hash alike.
        int result = Float.hashCode(this.minWidth);
        result = result * 31 + Float.hashCode(this.minHeight);
        result = result * 31 + Float.hashCode(this.maxWidth);
        result = result * 31 + Float.hashCode(this.maxHeight);
        return result * 31 + Boolean.hashCode(this.enforceIncoming);
    }
}
