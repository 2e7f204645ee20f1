/*
 * Geometry of a photo fitted into a view and then zoomed and panned. The constructor scales the
 * image uniformly so it fits inside the view, imageBounds places that fitted image for a
 * ZoomTransform, and visibleBounds maps fractional regions of the photo into view coordinates.
 * toTransform and clampTransform keep the scale within 1 to 5 and keep the pan where an enlarged
 * image still covers the view. indicesInViewport hit-tests a segment against the items' regions.
 * The alias methods forward to these core methods, and equals, hashCode and toString use only the
 * five constructor inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PhotoViewport {
    public final float viewWidth;
    public final float viewHeight;
    public final float imageWidth;
    public final float imageHeight;
    public final float restHeight;
    public final float scaledWidth;
    public final float scaledHeight;
    /** The view size and the fitted image size under the names the photo gestures read them by. */
    public final float width;
    public final float height;
    public final float contentWidth;
    public final float contentHeight;
    public final float widthFactor;
    public final float heightFactor;

    public PhotoViewport(float f, float f2, float f3, float f4, float f5) {
        this.viewWidth = f;
        this.viewHeight = f2;
        this.imageWidth = f3;
        this.imageHeight = f4;
        this.restHeight = f5;
        // Image sizes below 1 are treated as 1, so a zero size cannot divide by zero, and the
        // smaller ratio makes the image fit inside the view. For a 1000x800 view and a 2000x1000
        // image the ratios are 0.5 and 0.8, so fMin is 0.5 and the fitted size is 1000x500.
        float fMin = Math.min(f / (f3 < 1.0f ? 1.0f : f3), f2 / (f4 < 1.0f ? 1.0f : f4));
        this.scaledWidth = (f3 < 1.0f ? 1.0f : f3) * fMin;
        this.scaledHeight = fMin * (f4 < 1.0f ? 1.0f : f4);
        this.width = this.viewWidth;
        this.height = this.viewHeight;
        this.contentWidth = this.scaledWidth;
        this.contentHeight = this.scaledHeight;
        this.widthFactor = this.scaledWidth;
        this.heightFactor = this.scaledHeight;
    }

    /**
     * rect holds fractions of the image; each fraction is multiplied by the current image bounds
     * and offset by their top-left corner. Right and bottom fractions are capped at 1, so a region
     * overhanging the photo is cut at its edge, while left and top are not capped. With image
     * bounds spanning 100..600 and rect left 0.2, width 0.9, the left edge is 200 and the right
     * fraction 1.1 is capped to 1, giving 600.
     */
    public final BoundsRect visibleBounds(NormalizedRect rect, ZoomTransform transform) {
        BoundsRect bounds = imageBounds(transform);
        float left = bounds.left;
        float relLeft = rect.left;
        float f4 = (bounds.width() * relLeft) + left;
        float top = bounds.top;
        float relTop = rect.top;
        float topEdge = (bounds.height() * relTop) + top;
        float f6 = relLeft + rect.width;
        if (f6 > 1.0f) {
            f6 = 1.0f;
        }
        float right = (bounds.width() * f6) + left;
        float f7 = relTop + rect.height;
        float f8 = f7 > 1.0f ? 1.0f : f7;
        float bottom = top + (bounds.height() * f8);
        return new BoundsRect(f4, topEdge, right, bottom);
    }

    public final ArrayList indicesInViewport(List items, ZoomTransform transform, float originX, float originY, float targetX, float targetY, float offsetX, float offsetY) {
        ArrayList arrayList = new ArrayList();
        // The two offsets add up to one margin, and each region is inflated by it before the hit
        // test.
        float f2 = offsetX + offsetY;
        Iterator it = items.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            NormalizedRect clip = ((PhotoItem) it.next()).clip;
            // Items without a clip are skipped, but the index still advances, so the returned
            // indices match positions in items.
            if (clip != null) {
                BoundsRect bounds = visibleBounds(clip, transform).inflate(f2);
                Float f = null;
                // A region that inflates to zero or negative width or height never counts as a
                // hit.
                if (!(bounds.width() <= 0.0f) && !(bounds.height() <= 0.0f)) {
                    float f3 = targetX - originX;
                    float f4 = targetY - originY;
                    // Test the origin-to-target segment against each edge of the bounds
                    FloatHolder entry = new FloatHolder();
                    FloatHolder exit = new FloatHolder();
                    // The four clipEdge calls test the segment against the left, right, top and
                    // bottom edges in turn and stop at the first false; only when all four pass is
                    // entry.value taken as the hit value.
                    exit.value = 1.0f;
                    if (FlagsUtil.clipEdge(exit, entry, -f3, originX - bounds.left) && FlagsUtil.clipEdge(exit, entry, f3, bounds.right - originX)
                            && FlagsUtil.clipEdge(exit, entry, -f4, originY - bounds.top) && FlagsUtil.clipEdge(exit, entry, f4, bounds.bottom - originY)) {
                        f = entry.value;
                    }
                }
                if (f != null) {
                    float width = bounds.width();
                    // Each hit keeps its item index, the entry value and the region's area so the
                    // comparator can order the hits.
                    arrayList.add(new ValueTriple(Integer.valueOf(index), f, Float.valueOf(bounds.height() * width)));
                }
            }
            index = nextIndex;
        }
        // Hits are ordered by the comparator, then reduced to their item indices in that order.
        ListSorting.sortWith(arrayList, new KindComparator((byte) 10));
        ArrayList arrayList2 = new ArrayList(r10.sizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Integer.valueOf(((Number) ((ValueTriple) it2.next()).first).intValue()));
        }
        return arrayList2;
    }

    public final ZoomTransform clampTransform(ZoomTransform tf) {
        // The scale is held within 1 to 5, and the pan limit on each axis is half of what the
        // scaled image exceeds the view by, or 0 when it fits. With fitted width 1000, scale 2 and
        // view 1000, the limit is (2000 - 1000) / 2 = 500, so offsetX 700 becomes 500. Adding 0.0f
        // turns a clamped -0.0 into 0.0.
        float scale = CursorUtil.clamp(tf.scale, 1.0f, 5.0f);
        float fMax = Math.max(0.0f, ((this.scaledWidth * scale) - this.viewWidth) / 2.0f);
        float fMax2 = Math.max(0.0f, ((this.scaledHeight * scale) - this.viewHeight) / 2.0f);
        return new ZoomTransform(scale, 0.0f + CursorUtil.clamp(tf.offsetX, -fMax, fMax), 0.0f + CursorUtil.clamp(tf.offsetY, -fMax2, fMax2));
    }

    /** clampTransform under the names the photo gestures call it by. */
    public final ZoomTransform constrain(ZoomTransform tf) {
        return clampTransform(tf);
    }

    public final ZoomTransform normalize(ZoomTransform tf) {
        return clampTransform(tf);
    }

    /** clampTransform under the name the photo's box layout calls it by. */
    public final ZoomTransform adjustTransform(ZoomTransform tf) {
        return clampTransform(tf);
    }

    /** visibleBounds of a recognised block's box (fractions of the photo given by their edges). */
    public final BoundsRect visibleBounds(SegmentBounds box, ZoomTransform transform) {
        return visibleBounds(new NormalizedRect(box.left, box.top, box.right - box.left, box.bottom - box.top), transform);
    }

    /** imageBounds under the name the pinch zoom calls it by. */
    public final BoundsRect viewport(ZoomTransform transform) {
        return imageBounds(transform);
    }

    /** toTransform under the names the photo gestures call it by. */
    public final ZoomTransform zoomTo(float scale, float left, float top) {
        return toTransform(scale, left, top);
    }

    public final ZoomTransform with(float scale, float left, float top) {
        return toTransform(scale, left, top);
    }

    public final BoundsRect imageBounds(ZoomTransform transform) {
        // Horizontally the zoomed image is centred in the view and then shifted by offsetX; its
        // top comes from centerOffset plus offsetY. With view width 1000, fitted width 1000 and
        // scale 2, left is (1000 - 2000) / 2 + offsetX, which is -500 + offsetX.
        float imageWidth = this.scaledWidth * transform.scale;
        float imageHeight = this.scaledHeight * transform.scale;
        float f = ((this.viewWidth - imageWidth) / 2.0f) + transform.offsetX;
        float topOffset = centerOffset(imageHeight) + transform.offsetY;
        return new BoundsRect(f, topOffset, imageWidth + f, imageHeight + topOffset);
    }

    /**
     * Reverses imageBounds: from a wanted scale and the image's top-left corner in view
     * coordinates, it subtracts the position imageBounds would give at zero offset and then clamps
     * the offsets as clampTransform does. With view width 1000, fitted width 1000, scale 2 and
     * left -300, offsetX is -300 - (-500) = 200, which is within the limit 500.
     */
    public final ZoomTransform toTransform(float f, float f2, float f3) {
        float scaledWidth = this.scaledWidth;
        float viewWidth = this.viewWidth;
        float scaledHeight = this.scaledHeight;
        float scale = CursorUtil.clamp(f, 1.0f, 5.0f);
        float offsetY = f3 - centerOffset(scaledHeight * scale);
        float maxX = Math.max(0.0f, ((scaledWidth * scale) - viewWidth) / 2.0f);
        float maxY = Math.max(0.0f, ((scaledHeight * scale) - this.viewHeight) / 2.0f);
        float tx = CursorUtil.clamp(f2 - ((viewWidth - (scaledWidth * scale)) / 2.0f), -maxX, maxX) + 0.0f;
        float ty = CursorUtil.clamp(offsetY, -maxY, maxY) + 0.0f;
        return new ZoomTransform(scale, tx, ty);
    }

    /**
     * An image at least as tall as the view is centred, giving a top of zero or below. A shorter
     * image is centred within restHeight, clamped to 0..viewHeight, and is never placed above the
     * top. With view height 800, restHeight 600 and image 400 the top is (600 - 400) / 2 = 100;
     * with restHeight 300 the result -50 becomes 0.
     */
    public final float centerOffset(float f) {
        float f2 = this.viewHeight;
        if (f >= f2) {
            return (f2 - f) / 2.0f;
        }
        float offset = (CursorUtil.clamp(this.restHeight, 0.0f, f2) - f) / 2.0f;
        if (offset < 0.0f) {
            return 0.0f;
        }
        return offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoViewport)) {
            return false;
        }
        PhotoViewport photoViewport = (PhotoViewport) obj;
        // Only the five constructor inputs are compared, because every other field is computed
        // from them.
        if (Float.compare(this.viewWidth, photoViewport.viewWidth) != 0 || Float.compare(this.viewHeight, photoViewport.viewHeight) != 0 || Float.compare(this.imageWidth, photoViewport.imageWidth) != 0 || Float.compare(this.imageHeight, photoViewport.imageHeight) != 0 || Float.compare(this.restHeight, photoViewport.restHeight) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeLayoutSetter.hashStep(this.viewHeight, Float.hashCode(this.viewWidth) * 31, 31);
        return Float.hashCode(this.restHeight) + ComposeLayoutSetter.hashStep(this.imageHeight, ComposeLayoutSetter.hashStep(this.imageWidth, hash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeLayoutSetter.builderOf("PhotoViewport(width=", this.viewWidth, ", height=", this.viewHeight, ", imageWidth=");
        ComposeLayoutSetter.appendPair(builder, this.imageWidth, ", imageHeight=", this.imageHeight, ", restHeight=");
        builder.append(this.restHeight);
        builder.append(")");
        return builder.toString();
    }
}
