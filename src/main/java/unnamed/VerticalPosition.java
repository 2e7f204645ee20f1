package unnamed;

/** Where a popup of the given height goes vertically, for its anchor's bounds and the window's packed size. */
public interface VerticalPosition {
    int position(IntBounds anchorBounds, long windowSize, int height);
}
