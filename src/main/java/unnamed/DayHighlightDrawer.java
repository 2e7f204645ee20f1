/*
 * Draws a bitmap fitted into the image bounds of a zoomable viewport. While a progress value is
 * above zero, it also darkens rounded regions around each day's segment bounds and highlights the
 * days whose index is in highlightedIndices. accept clamps the transform from rangeState through
 * the mapper, and the resulting bounds serve the bitmap, the regions and the dark rectangle alike.
 * The steps run in a fixed order: the image, then the clipped dark layer, then a fill and outline
 * for each highlighted day. Every translate and canvas save is undone on both the normal path and
 * the failing path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DayHighlightDrawer implements ValueConsumer, Invokable {
    public final BitmapHolder image;
    public final PhotoViewport mapper;
    public final MutableState rangeState;
    public final BackupOptions densityProvider;
    public final State progressState;
    public final List dayStates;
    public final Set highlightedIndices;
    /**
     * Packed colour passed to withAlpha twice per highlighted day, with 0.24 and 0.85 times the
     * current strength.
     */
    public final long highlightColor;

    public DayHighlightDrawer(BitmapHolder image, PhotoViewport mapper, MutableState rangeState, BackupOptions densityProvider, State progressState, List dayStates, Set highlightedIndices, long highlightColor) {
        this.image = image;
        this.mapper = mapper;
        this.rangeState = rangeState;
        this.densityProvider = densityProvider;
        this.progressState = progressState;
        this.dayStates = dayStates;
        this.highlightedIndices = highlightedIndices;
        this.highlightColor = highlightColor;
    }

    /** The overlay draws with it as an Invokable (drawBehind); both names lead to accept. */
    @Override
    public final Object apply(Object o) {
        return accept(o);
    }

    @Override
    public final Object accept(Object o) {
        CanvasScope scope = (CanvasScope) o;
        BitmapHolder image = this.image;
        // With no image nothing is drawn at all, not even the highlights.
        if (image != null) {
            ZoomTransform transform = this.mapper.clampTransform((ZoomTransform) this.rangeState.getValue());
            BoundsRect bounds = this.mapper.imageBounds(transform);
            float top = bounds.top;
            float left = bounds.left;
            // This value is the alpha for the image and also scales the highlight strength below.
            float alpha = ((Number) this.densityProvider.read()).floatValue();
            ((Canvas2) scope.getDrawContext().transform).translate(left, top);
            try {
                // The scale maps bitmap pixels onto the on-screen bounds: a 1000-pixel-wide bitmap
                // shown 500 wide gives scaleX 0.5.
                float scaleX = bounds.width() / image.bitmap.getWidth();
                float scaleY = bounds.height() / image.bitmap.getHeight();
                FontDownloader context = scope.getDrawContext();
                // The size and canvas state are saved so the scale applies only to
                // drawImageDefault. Each failure path restores them before rethrowing, and the
                // normal path restores them after drawing.
                long savedSize = context.getSize();
                context.getCanvas().save();

                try {
                    ((Canvas2) context.transform).scale(scaleX, scaleY, 0L);
                } catch (Throwable e) {
                    context.getCanvas().restore();
                    context.setSize(savedSize);
                    throw e;
                }

                try {
                    CanvasScope.drawImageDefault(scope, image, 0L, alpha, null, 0, 58);
                } catch (Throwable e) {
                    context.getCanvas().restore();
                    context.setSize(savedSize);
                    throw e;
                }

                context.getCanvas().restore();
                context.setSize(savedSize);
            } finally {
                ((Canvas2) scope.getDrawContext().transform).translate(-left, -top);
            }

            float progress = ((Number) this.progressState.getValue()).floatValue();
            // Highlights appear only while progress is positive and at least one day has bounds;
            // the do-while returns early once it has checked every day without finding any.
            if (progress > 0.0F) {
                List days = this.dayStates;
                if (!days.isEmpty()) {
                    Iterator dayIterator = days.iterator();

                    // nothing to highlight unless at least one day has a region
                    do {
                        if (!dayIterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                    } while (((Segment) dayIterator.next()).bounds == null);

                    ArrayList regions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                    Iterator regionIterator = days.iterator();

                    while (regionIterator.hasNext()) {
                        SegmentBounds region = ((Segment) regionIterator.next()).bounds;
                        // Days without bounds keep a null entry, so each list index still matches
                        // the day index that is checked against highlightedIndices.
                        regions.add(region != null ? this.mapper.visibleBounds(region, transform) : null);
                    }

                    // strength scales every overlay alpha, so the overlays fade in with progress
                    // and with the image alpha. Progress 0.5 with alpha 1 gives a darkening alpha
                    // of 0.28 × 0.5 = 0.14.
                    float strength = progress * alpha;
                    float radius = scope.toPx(5.0F);
                    // x and y radius packed into one long
                    long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                    ArrayList visibleRegions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(regions, 10));
                    int regionCount = regions.size();
                    int regionIndex = 0;

                    while (regionIndex < regionCount) {
                        BoundsRect region = (BoundsRect) regions.get(regionIndex);
                        regionIndex++;
                        BoundsRect visible;
                        if (region != null) {
                            // Each region grows by 3 units on every side and is then intersected
                            // with the image bounds; an inflated left of -10 against a bounds left
                            // of 0 becomes 0. Regions with no overlap become null rather than
                            // being dropped.
                            BoundsRect inflated = region.inflate(scope.toPx(3.0F));
                            float visibleLeft = Math.max(inflated.left, bounds.left);
                            float visibleTop = Math.max(inflated.top, bounds.top);
                            float visibleRight = Math.min(inflated.right, bounds.right);
                            float visibleBottom = Math.min(inflated.bottom, bounds.bottom);
                            if (visibleRight > visibleLeft && visibleBottom > visibleTop) {
                                visible = new BoundsRect(visibleLeft, visibleTop, visibleRight, visibleBottom);
                            } else {
                                visible = null;
                            }
                        } else {
                            visible = null;
                        }

                        visibleRegions.add(visible);
                    }

                    // Every visible region is added to one path as a rounded rectangle, so a
                    // single clip covers them all.
                    ShapePath clipPath = Paths.create();
                    int visibleCount = visibleRegions.size();
                    int visibleIndex = 0;

                    while (visibleIndex < visibleCount) {
                        BoundsRect visible = (BoundsRect) visibleRegions.get(visibleIndex);
                        visibleIndex++;
                        if (visible != null) {
                            FloatRect rect = VisionScreenKt.toBoundsRect(visible);
                            float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                            float radiusY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
                            float rectLeft = rect.left;
                            float rectTop = rect.top;
                            float rectRight = rect.right;
                            float rectBottom = rect.bottom;
                            // corner repacks the radius pair unpacked just above, so all four
                            // corners get the 5-unit radius.
                            long corner = (long) Float.floatToRawIntBits(radiusX) << 32
                                    | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
                            ShapePath.addRoundRect(clipPath, new CornerRect(rectLeft, rectTop, rectRight, rectBottom, corner, corner, corner, corner));
                        }
                    }

                    FontDownloader context = scope.getDrawContext();
                    long savedSize = context.getSize();
                    context.getCanvas().m();
                    // The dark rectangle spans the whole image bounds and is drawn under the clip
                    // from the path. On failure restoreCanvas runs before the error is rethrown;
                    // otherwise restore and setSize below undo the clip.
                    try {
                        ((FontDownloader) ((Canvas2) context.transform).drawContext).getCanvas().clipPath(clipPath, 0);
                        CanvasScope.drawRectDefault(scope, TextRange.withAlpha(0.28F * strength, TextRange.BLACK),
                                (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                                VisionScreenKt.toBoundsRect(bounds).size(), 0.0F, 120);
                    } catch (Throwable e) {
                        ComposeLayoutSetter.restoreCanvas(context, savedSize);
                        throw e;
                    }

                    context.getCanvas().restore();
                    context.setSize(savedSize);

                    float strokeWidth = scope.toPx(0.5F);
                    float halfStroke = strokeWidth / 2.0F;
                    // The outline uses a smaller radius so it follows the inset stroke: a 10-pixel
                    // radius with a 1-pixel stroke gives 9.5. Very small radii are clamped at
                    // zero.
                    float innerRadius = Float.intBitsToFloat((int) (cornerRadius >> 32)) - halfStroke;
                    if (innerRadius < 0.0F) {
                        innerRadius = 0.0F;
                    }

                    long innerCorner = (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL;
                    int outlineCount = visibleRegions.size();
                    int outlinePosition = 0;
                    int dayIndex = 0;

                    while (outlinePosition < outlineCount) {
                        BoundsRect visible = (BoundsRect) visibleRegions.get(outlinePosition);
                        outlinePosition++;
                        int nextDayIndex = dayIndex + 1;
                        // dayIndex can only go negative after the int counter wraps, and this
                        // branch always ends by throwing.
                        if (dayIndex < 0) {
                            IndexGuard.throwIndexOverflow();
                            throw null;
                        }

                        if (visible != null) {
                            Integer boxedIndex = dayIndex;
                            // Only days whose index is in highlightedIndices get a fill and an
                            // outline; other visible regions get neither.
                            if (this.highlightedIndices.contains(boxedIndex)) {
                                FloatRect box = VisionScreenKt.toBoundsRect(visible);
                                float boxBottom = box.bottom;
                                float boxRight = box.right;
                                float boxTop = box.top;
                                float boxLeft = box.left;
                                long color = this.highlightColor;
                                CanvasScope.drawRoundRectDefault(scope, TextRange.withAlpha(0.24F * strength, color),
                                        (long) Float.floatToRawIntBits(boxLeft) << 32
                                        | Float.floatToRawIntBits(boxTop) & 0xffffffffL, box.size(), cornerRadius, null, 240);
                                float boxWidth = boxRight - boxLeft;
                                // The outline is skipped when the box is no wider or no taller
                                // than the stroke, because its inset size would then be zero or
                                // negative.
                                if (boxWidth > strokeWidth) {
                                    float boxHeight = boxBottom - boxTop;
                                    if (boxHeight > strokeWidth) {
                                        // outline inset by half the stroke so it stays inside the fill
                                        CanvasScope.drawRoundRectDefault(scope, TextRange.withAlpha(0.85F * strength, color),
                                                (long) Float.floatToRawIntBits(boxLeft + halfStroke) << 32
                                                | Float.floatToRawIntBits(boxTop + halfStroke) & 0xffffffffL,
                                                (long) Float.floatToRawIntBits(boxWidth - strokeWidth) << 32
                                                | Float.floatToRawIntBits(boxHeight - strokeWidth) & 0xffffffffL, innerCorner,
                                                new StrokeStyle(strokeWidth, 0.0F, 0, 0, null, 30), 224);
                                    }
                                }
                            }
                        }

                        dayIndex = nextDayIndex;
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
