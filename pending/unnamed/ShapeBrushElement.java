/*
 * Holds a brush and a shape and turns them into a gt draw node. g creates the node with fixed
 * defaults, and h copies changed values into an existing node. A brush change triggers R0, while a
 * shape change clears v and calls tu.C. Equality and hashCode match h: the brush is compared with
 * equals and the shape by reference.
 */
package unnamed;

public final class ShapeBrushElement extends sw1 {
    public final v33 brush;
    public final UnaryFunction shape;

    @Override
    public final mw1 g() {
        gt node = new gt();
        node.w = this.brush;
        node.x = this.shape;
        node.z = 0L;
        node.A = BasicColors.b;
        node.B = 1.0F;
        node.C = 3;
        return node;
    }

    @Override
    public final void h(mw1 node) {
        gt brushHolder = (gt) node;
        v33 brush = brushHolder.w;
        v33 brush2 = this.brush;
        // The brush is compared by value through cd1.K, so an equal but new brush leaves the node
        // untouched.
        if (!cd1.K(brush, brush2)) {
            brushHolder.w = brush2;
            brushHolder.R0();
        }

        UnaryFunction oldShape = brushHolder.x;
        UnaryFunction newShape = this.shape;
        // The shape is compared by reference, so a new lambda instance counts as a change even if
        // it behaves the same.
        if (oldShape != newShape) {
            brushHolder.x = newShape;
            brushHolder.v = false;
            tu.C(brushHolder);
        }
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode() + (this.brush.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShapeBrushElement)) {
            return false;
        }

        ShapeBrushElement shapeBrushElement = (ShapeBrushElement) other;
        // Reference equality on shape keeps equals consistent with h; two elements equal here
        // never make h change the node.
        return this.brush.equals(shapeBrushElement.brush) && this.shape == shapeBrushElement.shape;
    }

    public ShapeBrushElement(v33 brush, UnaryFunction shape) {
        this.brush = brush;
        this.shape = shape;
    }
}
