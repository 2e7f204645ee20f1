package unnamed;

/**
 * Makes its node take a fraction of the maximum width, height or both that its parent allows
 * (fillMaxWidth, fillMaxHeight, fillMaxSize); its node is a FractionalSizeModifier.
 */
public final class FillElement extends FillModifier {
    public final FillDirection direction;
    public final float fraction;

    public FillElement(FillDirection direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ListNodeBase create() {
        FractionalSizeModifier node = new FractionalSizeModifier();
        node.direction = this.direction;
        node.fraction = this.fraction;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        FractionalSizeModifier fill = (FractionalSizeModifier) node;
        fill.direction = this.direction;
        fill.fraction = this.fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillElement && this.direction == ((FillElement) other).direction
                && this.fraction == ((FillElement) other).fraction;
    }

    @Override
    public int hashCode() {
        return this.direction.hashCode() * 31 + Float.hashCode(this.fraction);
    }
}
