/*
 * Describes a background as a colour and a shape. create builds a BackgroundNode from them, and
 * update copies new values into the existing node.
 */
package unnamed;

/** The modifier element of a background: a colour filling a shape behind the content. */
public final class BackgroundElement extends ModifierNodeElement {
    public final long color;
    public final Shape shape;

    public BackgroundElement(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public ListNodeBase create() {
        BackgroundNode node = new BackgroundNode();
        node.color = this.color;
        node.shape = this.shape;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        BackgroundNode background = (BackgroundNode) node;
        background.color = this.color;
        background.shape = this.shape;
        // Called after both fields are set, so whatever it triggers sees the new colour and shape
        // together.
        background.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackgroundElement && ((BackgroundElement) other).color == this.color && ObjectsUtil.areEqual(((BackgroundElement) other).shape, this.shape);
    }

    @Override
    public int hashCode() {
        // Follows the two fields equals checks: the colour's hash times 31 plus the shape's hash,
        // with 0 for a null shape.
        return Long.hashCode(this.color) * 31 + (this.shape != null ? this.shape.hashCode() : 0);
    }
}
