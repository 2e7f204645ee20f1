package unnamed;

/**
 * Where a child of the given height goes vertically in the space of a packed size (height in the
 * low 32 bits), next to an anchor's bounds. VerticalAlignmentOffset is one.
 */
public interface VerticalPositioner {
    int position(BoundsRect bounds, long size, int height);
}
