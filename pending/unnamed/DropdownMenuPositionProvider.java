/*
 * Chooses where a popup goes relative to an anchor inside a window. It tries a fixed order of
 * horizontal candidates and then vertical ones, keeping the first that fits and otherwise the
 * last. Sizes, centers and the result are packed longs, with x or width in the high 32 bits and y
 * or height in the low 32. The chosen rectangle is reported to onPositionCalculated before the
 * packed offset is returned. equals and hashCode depend only on density, verticalMargin and the
 * callback.
 */
package unnamed;

import java.util.List;

public final class DropdownMenuPositionProvider implements OffsetComputer {
    public final ScreenDensity density;
    public final int verticalMargin;
    public final PositionCallback onPositionCalculated;
    public final AnchorHorizontalPosition horizontalXStart;
    public final AnchorHorizontalPosition horizontalXEnd;
    public final WindowHorizontalPosition belowAnchorY;
    public final WindowHorizontalPosition aboveAnchorY;
    public final AnchorVerticalPosition horizontalAlignmentStart;
    public final AnchorVerticalPosition horizontalAlignmentEnd;
    public final AnchorVerticalPosition horizontalAlignmentCenter;
    public final WindowVerticalPosition verticalBelowAnchor;
    public final WindowVerticalPosition verticalAboveAnchor;

    public DropdownMenuPositionProvider(ScreenDensity density, PositionCallback onPositionCalculated) {
        // Converted once to pixels; it is kept clear at both top and bottom when vertical
        // candidates are checked.
        int margin = density.roundToPx(48.0F);
        this.density = density;
        this.verticalMargin = margin;
        this.onPositionCalculated = onPositionCalculated;
        // Float.intBitsToFloat(0) is 0.0f, so both anchor offsets are roundToPx of zero.
        int horizontalOffset = density.roundToPx(Float.intBitsToFloat(0));
        HorizontalAlignment topBias = Alignments.topBias;
        this.horizontalXStart = new AnchorHorizontalPosition(topBias, topBias, horizontalOffset);
        HorizontalAlignment bottomBias = Alignments.bottomBias;
        this.horizontalXEnd = new AnchorHorizontalPosition(bottomBias, bottomBias, horizontalOffset);
        this.belowAnchorY = new WindowHorizontalPosition(WindowEdges.left);
        this.aboveAnchorY = new WindowHorizontalPosition(WindowEdges.right);
        int verticalOffset = density.roundToPx(Float.intBitsToFloat(0));
        VerticalAlignment startBias = Alignments.startBias;
        VerticalAlignment endBias = Alignments.endBias;
        this.horizontalAlignmentStart = new AnchorVerticalPosition(startBias, endBias, verticalOffset);
        this.horizontalAlignmentEnd = new AnchorVerticalPosition(endBias, startBias, verticalOffset);
        this.horizontalAlignmentCenter = new AnchorVerticalPosition(Alignments.centerHorizontalBias, startBias, verticalOffset);
        this.verticalBelowAnchor = new WindowVerticalPosition(startBias, this.verticalMargin);
        this.verticalAboveAnchor = new WindowVerticalPosition(endBias, this.verticalMargin);
    }

    @Override
    public final long computeOffset(PixelBounds anchorBounds, long windowSize, Extras extras, long popupSize) {
        int anchorCenterX = (int) (anchorBounds.center() >> 32);
        int windowWidth = (int) (windowSize >> 32);
        // The fallback edge depends on which half of the window holds the anchor center: with
        // center x 300 in a 1080-wide window, 300 < 540 picks belowAnchorY.
        WindowHorizontalPosition windowEdgeX = anchorCenterX < windowWidth / 2 ? this.belowAnchorY : this.aboveAnchorY;
        List items = CollectionUtil.listOf(new HorizontalPosition[]{this.horizontalXStart, this.horizontalXEnd, windowEdgeX});
        int size = items.size();
        int index = 0;
        int x;
        // Take the first candidate that keeps the popup inside the window, else the last one
        while (true) {
            // Only reached if the candidate list were empty, giving x = 0.
            if (index >= size) {
                x = 0;
                break;
            }
            HorizontalPosition position = (HorizontalPosition) items.get(index);
            int popupWidth = (int) (popupSize >> 32);
            x = position.position(anchorBounds, windowSize, popupWidth, extras);
            // A candidate fits when the popup lies entirely within the width: with width 1080 and
            // popup 400, x = 800 is rejected (1200 > 1080), but the last candidate is taken
            // whatever its x.
            if (index == items.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
                break;
            }
            index++;
        }

        // Y values come from the low 32 bits, matching the packing used for the result.
        int anchorCenterY = (int) (anchorBounds.center() & 0xFFFFFFFFL);
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);
        WindowVerticalPosition windowEdgeY = anchorCenterY < windowHeight / 2 ? this.verticalBelowAnchor : this.verticalAboveAnchor;
        List verticalItems = CollectionUtil.listOf(new VerticalPosition[]{
            this.horizontalAlignmentStart, this.horizontalAlignmentEnd, this.horizontalAlignmentCenter, windowEdgeY
        });
        int verticalSize = verticalItems.size();
        int verticalIndex = 0;
        int y;
        while (true) {
            if (verticalIndex >= verticalSize) {
                y = 0;
                break;
            }
            VerticalPosition position = (VerticalPosition) verticalItems.get(verticalIndex);
            int popupHeight = (int) (popupSize & 0xFFFFFFFFL);
            y = position.position(anchorBounds, windowSize, popupHeight);
            if (verticalIndex == verticalItems.size() - 1) {
                break;
            }
            int margin = this.verticalMargin;
            // The popup must also keep verticalMargin from both edges: with margin 96, height 2000
            // and popup 500, y = 1600 fails because 2100 > 1904.
            if (y >= margin && popupHeight + y <= windowHeight - margin) {
                break;
            }
            verticalIndex++;
        }

        // The y value is masked so a negative y cannot sign-extend into the x bits.
        long l = (long) x << 32 | y & 0xFFFFFFFFL;
        this.onPositionCalculated.apply(anchorBounds, Timeouts.toRect(l, popupSize));
        return l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DropdownMenuPositionProvider) {
            DropdownMenuPositionProvider other = (DropdownMenuPositionProvider) obj;
            // The callback is matched by reference, not by equals.
            if (ObjectsUtil.areEqual(this.density, other.density) && this.verticalMargin == other.verticalMargin) {
                return this.onPositionCalculated == other.onPositionCalculated;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onPositionCalculated.hashCode() + HashUtil.mix(this.verticalMargin, this.density.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // contentOffset is always printed as the formatted value of 0L rather than from a field.
        return "DropdownMenuPositionProvider(contentOffset=" + Offsets.format(0L) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
