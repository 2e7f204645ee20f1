package unnamed;

/**
 * The box child element (BoxChildElement: the child's own alignment in the box, or the size of
 * the box's other children) under the name the box scope LayoutModifier builds it by.
 */
public final class ChipElement extends BoxChildElement {
    public ChipElement(ChipShape alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
