package unnamed;

/**
 * The alignment that a spaced arrangement (io) gives its group of children, made from a horizontal
 * alignment (Arrangement.spacedBy(space, alignment)): the group is placed as that alignment places a
 * child of the group's size.
 */
public final class SpacedAlignment implements HorizontalAlign {
    private final zs alignment;

    public SpacedAlignment(zs alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return this.alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacedAlignment && ((SpacedAlignment) other).alignment.equals(this.alignment);
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode();
    }
}
