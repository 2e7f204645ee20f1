package unnamed;

/** Leaves its alignment (and whether it matches the parent's size) as the box child's data (iu). */
public final class BoxChildNode extends ModifierNodeBase implements TextModifier {
    public bt alignment;
    public boolean matchParentSize;

    @Override
    public Object applyTo(Density2 density, Object parentData) {
        return new iu(this.alignment, this.matchParentSize);
    }
}
