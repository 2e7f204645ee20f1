package unnamed;

/**
 * What a PaintSource draws its values into (PaintSource.onDraw's target); the first commit calls
 * nothing on it.
 */
public interface PaintTarget {
}
