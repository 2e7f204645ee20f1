package unnamed;

/**
 * The alignment of a spaced arrangement (j21 name): the offset of the group of children in the
 * space left over, for a layout direction. It serves as the arrangement's HorizontalAlign.
 */
public interface SpacedArrangementAlignment extends HorizontalAlign {
    int offset(int size, Extras direction);

    @Override
    default int align(int space, DirectionMode layoutDirection) {
        return offset(space, (Extras) layoutDirection);
    }

    @Override
    default int align(int size, int space, LayoutDirection layoutDirection) {
        return offset(space - size, layoutDirection);
    }
}
