/*
 * Carries a box child's alignment and match-parent-size flag into the modifier chain. create
 * builds a fresh BoxChildNode holding both, while update copies them onto the node already in the
 * chain and then calls invalidate on it.
 */
package unnamed;

/** The modifier element that gives a box child its own alignment in the box (BoxScope.align). */
public class BoxChildElement extends ModifierNodeElement {
    public final bt alignment;
    public final boolean matchParentSize;

    public BoxChildElement(bt alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ListNodeBase create() {
        BoxChildNode node = new BoxChildNode();
        node.alignment = this.alignment;
        node.matchParentSize = this.matchParentSize;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        BoxChildNode child = (BoxChildNode) node;
        child.alignment = this.alignment;
        child.matchParentSize = this.matchParentSize;
        child.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        // Value equality over both fields, matching hashCode, so an element rebuilt with the same
        // alignment and flag compares equal to the old one.
        return other instanceof BoxChildElement && ObjectsUtil.areEqual(((BoxChildElement) other).alignment, this.alignment)
                && ((BoxChildElement) other).matchParentSize == this.matchParentSize;
    }

    @Override
    public int hashCode() {
        return (this.alignment != null ? this.alignment.hashCode() : 0) * 31 + Boolean.hashCode(this.matchParentSize);
    }
}
