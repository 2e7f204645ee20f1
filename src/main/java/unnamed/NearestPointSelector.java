/*
 * Tap handler that picks one of a list of points. Each point's bounds are mapped into visible
 * coordinates through the current viewport and its clamped transform, then widened by hitRadius.
 * The smallest widened rectangle that contains the tap wins; if none contains it, the nearest one
 * within tolerance wins. The winner's index goes to the onSelect callback and the method returns
 * true, or false when nothing qualifies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NearestPointSelector implements ValueConsumer {

    public final float hitRadius;
    public final float tolerance;
    public final MutableState points;
    public final MutableState selected;
    public final MutableState transform;
    public final MutableState onSelect;

    public NearestPointSelector(
            MutableState selected, float hitRadius,
            float tolerance, MutableState transform, MutableState points, MutableState onSelect) {
        this.selected = selected;
        this.hitRadius = hitRadius;
        this.tolerance = tolerance;
        this.transform = transform;
        this.points = points;
        this.onSelect = onSelect;
    }

    @Override
    public final Object accept(Object value) {
        Offset $this$pointerInput = (Offset) value;
        float touchPad = VisionScreenKt.spacingLarge;
        StateRef transform = this.transform;
        ZoomTransform c2 = ((PhotoViewport) transform.getValue()).clampTransform((ZoomTransform) selected.getValue());
        PhotoViewport vp = (PhotoViewport) transform.getValue();
        Iterable it = (List) points.getValue();
        // Offset packs two floats into a long: x in the high 32 bits and y in the low 32.
        float px = Float.intBitsToFloat((int) ($this$pointerInput.packedValue >> 32));
        float py = Float.intBitsToFloat((int) ($this$pointerInput.packedValue & 4294967295L));

        // hit rectangle of every point, or null where a point has no coordinates
        ArrayList rects = new ArrayList<>(CollectionsKt.sizeOrDefault(it, 10));
        // rects keeps one slot per point, null for a point without bounds, so a list index is also
        // the point's index.
        Iterator it4 = it.iterator();
        while (it4.hasNext()) {
            SegmentBounds point = ((Segment) it4.next()).bounds;
            Object obj = null;
            if (point != null) {
                obj = vp.visibleBounds(point, c2).inflate(hitRadius);
            }
            rects.add(obj);
        }
        // smallest rectangle that contains the touch
        int directIdx = -1;
        // Edges count as inside, and the strict < keeps the earlier of two equal areas. Example: a
        // tap inside both a 40 by 40 and a 20 by 30 rectangle picks the one with area 600.
        float bestArea = Float.MAX_VALUE;
        int idx = 0;
        for (Object cand : rects) {
            BoundsRect rect = (BoundsRect) cand;
            if (rect != null) {
                float l = rect.left;
                if (px <= rect.right && l <= px) {
                    float t = rect.top;
                    if (py <= rect.bottom && t <= py) {
                        float rectHeight = rect.height();
                        if (rect.width() * rectHeight < bestArea) {
                            bestArea = rect.height() * rect.width();
                            directIdx = idx;
                        }
                    }
                }
            }
            idx++;
        }

        Object best = null;
        if (directIdx >= 0) {
            best = directIdx;
        } else {
            // otherwise the nearest rectangle within the tolerance
            idx = 0;
            float bTol = tolerance;
            int bestIdx = -1;
            for (Object object : rects) {
                BoundsRect rect = (BoundsRect) object;
                if (rect != null) {
                    // Clamping the tap into the rectangle gives the rectangle's closest point.
                    // Example: tap (10, 5) and a rectangle spanning x 13 to 20, y 0 to 10 clamp to
                    // (13, 5), a distance of 3.
                    float distance = (float) Math.hypot(px - CursorUtil.coerceIn(px, rect.left, rect.right),
                            py - CursorUtil.coerceIn(py, rect.top, rect.bottom));
                    // The limit shrinks to each accepted distance, and <= lets a later rectangle
                    // at the same distance replace an earlier one.
                    if (distance <= bTol) {
                        bestIdx = idx;
                        bTol = distance;
                    }
                }
                idx++;
            }
            if (bestIdx >= 0) best = bestIdx;
        }
        if (best == null) return false;
        ((ValueConsumer) onSelect.getValue()).accept(best);
        return true;
    }
}
