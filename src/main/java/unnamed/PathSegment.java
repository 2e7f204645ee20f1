package unnamed;

/**
 * One command of a vector path (ArcTo, RelativeQuadToSegment). The constructor's argument is the
 * mask of the curve and quad flags left at their defaults; nothing reads them yet.
 */
public abstract class PathSegment {
    protected PathSegment(int defaultsMask) {
    }
}
