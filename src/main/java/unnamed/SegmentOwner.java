package unnamed;

/** Owns segments that are updated with two ints in a render context ({@link IntPairAction}). */
public interface SegmentOwner {
    void update(RenderContext context, int first, int second);
}
