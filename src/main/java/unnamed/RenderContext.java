package unnamed;

/**
 * The context a {@link SegmentOwner} is updated in; {@link IntPairAction} only keeps it and hands
 * it on.
 */
public interface RenderContext {
}
