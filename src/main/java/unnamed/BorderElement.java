/*
 * Describes a border for the modifier chain: create builds a BorderNode from the width, colour and
 * shape, and update copies them onto an existing node. equals and hashCode compare all three, so
 * an unchanged border is recognised as equal.
 */
package unnamed;

/** The modifier element of a border: a line of a width (dp) and colour along a shape's outline. */
public final class BorderElement extends ModifierNodeElement {
    public final float width;
    public final long color;
    public final Shape shape;

    public BorderElement(float width, long color, Shape shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public ListNodeBase create() {
        BorderNode node = new BorderNode();
        node.width = this.width;
        node.color = this.color;
        node.shape = this.shape;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        BorderNode border = (BorderNode) node;
        border.width = this.width;
        border.color = this.color;
        border.shape = this.shape;
        // Asks the node to draw again so that the new width, colour or shape shows.
        border.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderElement)) {
            return false;
        }
        BorderElement element = (BorderElement) other;
        return element.width == this.width && element.color == this.color && ObjectsUtil.areEqual(element.shape, this.shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.width) * 31 + Long.hashCode(this.color)) * 31 + (this.shape != null ? this.shape.hashCode() : 0);
    }
}
