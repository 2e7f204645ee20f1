/*
 * The i-th measurable is paired with the i-th entry of items by position, so items needs at least
 * as many entries as there are measurables. The zoom transform is read from the shared state and
 * adjusted by the viewport before any bounds are computed. Each child is measured with fixed
 * constraints at its rect's size and is offset to the rect's rounded top-left. All placements go
 * to one PlacementBlock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes and places each child over its item's visible bounds. The bounds are grown by scale (a
 * margin in pixels) and cut to the viewport. The layout always takes the full max width and height of the constraints.
 */
public final class BoundsMeasurePolicy implements IntrinsicMeasurePolicy {
    public final PhotoViewport calculator;
    public final MutableState stateHolder;
    public final ArrayList items;
    public final float scale;

    public BoundsMeasurePolicy(PhotoViewport photoViewport, MutableState mutableState, ArrayList arrayList, float f) {
        this.calculator = photoViewport;
        this.stateHolder = mutableState;
        this.items = arrayList;
        this.scale = f;
    }

    @Override
    public final MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        ZoomTransform transform = (ZoomTransform) this.stateHolder.getValue();
        PhotoViewport photoViewport = this.calculator;
        ZoomTransform adjusted = photoViewport.adjustTransform(transform);
        ArrayList placements = new ArrayList(IterableUtil.collectionSizeOrDefault(measurables, 10));
        int i = 0;
        for (Object item : measurables) {
            int next = i + 1;
            // The negative-index branch is reached only if the counter overflows past
            // Integer.MAX_VALUE children.
            if (i >= 0) {
                Measurable measurable = (Measurable) item;
                ValuePair boundsHolder = (ValuePair) this.items.get(i);
                // Only the bounds of the pair's second element are used.
                SegmentBounds bounds = ((Segment) boundsHolder.second).bounds;
                bounds.getClass();
                FloatRect scaledBy = photoViewport.visibleBounds(bounds, adjusted).scaledBy(this.scale);
                float viewWidth = photoViewport.viewWidth;
                float viewHeight = photoViewport.viewHeight;
                // Clip the scaled bounds to the viewport; keep them unclipped if nothing is left
                float max = Math.max(scaledBy.left, 0.0f);
                float max2 = Math.max(scaledBy.top, 0.0f);
                float min = Math.min(scaledBy.right, viewWidth);
                float min2 = Math.min(scaledBy.bottom, viewHeight);
                FloatRect clipped;
                // Example: in a 1000x800 viewport, the rect (-50, 100, 300, 900) clips to (0, 100,
                // 300, 800). A rect wholly left of 0 leaves min <= max, so the scaled rect is used
                // unclipped.
                if (min <= max || min2 <= max2) {
                    clipped = null;
                } else {
                    clipped = new FloatRect(max, max2, min, min2);
                }
                if (clipped != null) {
                    scaledBy = clipped;
                }
                // Width and height are rounded and raised to at least 1, so an empty rect still
                // gives a 1x1 child.
                int width = RoundUtil.roundToInt(scaledBy.width());
                if (width < 1) {
                    width = 1;
                }
                int height = RoundUtil.roundToInt(scaledBy.height());
                if (height < 1) {
                    height = 1;
                }
                if (!(width >= 0 && height >= 0)) {
                    Checks.check("width and height must be >= 0");
                }
                Placeable placeable = measurable.measure(Constraints.fixed(width, width, height, height));
                // The offset uses the rounded left and top of whichever rect was kept, clipped or
                // not.
                Integer left = RoundUtil.roundToInt(scaledBy.left);
                Integer top = RoundUtil.roundToInt(scaledBy.top);
                placements.add(new Placement(placeable, left, top));
                i = next;
            } else {
                CollectionUtil.throwIndexOverflow();
                throw null;
            }
        }
        return scope.layout(BitUtil.maxWidth(constraints), BitUtil.maxHeight(constraints), EmptyMap.INSTANCE, new PlacementBlock(placements, (byte) 4));
    }
}
