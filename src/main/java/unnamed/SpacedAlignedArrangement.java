/*
 * Computes each child's start offset along one axis, with a fixed gap between children, then
 * shifts the whole group by an optional alignment over the leftover space. Offsets are clamped so
 * no child passes either end, and a gap shrinks when space runs out. With reversed set and
 * right-to-left direction, children are placed from the far end back toward zero. arrangeLtr
 * always uses left-to-right.
 */
package unnamed;

public class SpacedAlignedArrangement implements VerticalArrangement, HorizontalArrangement {
    public final float spacing;
    public final boolean reversed;
    public final HorizontalAlign alignment;
    public final float spacingDp;

    public SpacedAlignedArrangement(float spacing, boolean reversed, HorizontalAlign alignment) {
        this.spacing = spacing;
        this.reversed = reversed;
        this.alignment = alignment;
        this.spacingDp = spacing;
    }

    @Override
    public final float getSpacing() {
        return this.spacingDp;
    }

    @Override
    public final void arrange(PixelDensity density, int totalSize, int[] size, DirectionMode layoutDirection, int[] dst) {
        if (size.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(this.spacing);
        // Mirroring needs both the reversed flag and a right-to-left direction; reversed alone in
        // left-to-right lays out normally.
        boolean mirrored = this.reversed && layoutDirection == DirectionMode.Rtl;
        int remaining;
        if (mirrored) {
            // Walks from the end of the available space towards the start.
            int current = totalSize;
            int lastSpace = 0;
            for (int position = 0; position < size.length; position++) {
                // Each child ends at current, clamped at 0, and its gap is limited by the space
                // before it. Example: totalSize 100, sizes [30, 30], spacing 10 gives offsets 70
                // and 30; current ends at 20, so remaining is 30.
                dst[position] = Math.max(0, current - size[position]);
                lastSpace = Math.min(spacingPx, dst[position]);
                current = dst[position] - lastSpace;
            }
            remaining = current + lastSpace;
        } else {
            int current = 0;
            int lastSpace = 0;
            int position = 0;
            for (int itemSize : size) {
                // Each offset is kept low enough that the child ends by totalSize, and its gap is
                // limited by the space after it. Example: totalSize 100, sizes [30, 30], spacing
                // 10 gives offsets 0 and 40 and a final current of 80.
                dst[position] = Math.min(current, totalSize - itemSize);
                lastSpace = Math.min(spacingPx, totalSize - dst[position] - itemSize);
                current = dst[position] + itemSize + lastSpace;
                position++;
            }
            // The trailing gap after the last child is taken back out, so remaining is the unused
            // space. In the example above that is 100 - 70 = 30.
            remaining = totalSize - (current - lastSpace);
        }
        HorizontalAlign align = this.alignment;
        // With no alignment or no leftover space, children stay packed at the start, or at the end
        // when mirrored.
        if (align == null || remaining <= 0) {
            return;
        }
        int offset = align.align(remaining, layoutDirection);
        if (mirrored) {
            // Mirrored children already sit at the far end, so the alignment's offset is reduced
            // by remaining. Example: remaining 30 and an alignment result of 15 shift every child
            // by -15.
            offset -= remaining;
        }
        if (offset != 0) {
            int length = dst.length;
            for (int i = 0; i < length; i++) {
                dst[i] = dst[i] + offset;
            }
        }
    }

    @Override
    public final void arrangeLtr(PixelDensity density, int totalSize, int[] size, int[] dst) {
        arrange(density, totalSize, size, DirectionMode.Ltr, dst);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
        }
        SpacedAlignedArrangement spacedAlignedArrangement = (SpacedAlignedArrangement) other;
        return DpUtil.areEqual(this.spacing, spacedAlignedArrangement.spacing) && this.reversed == spacedAlignedArrangement.reversed && pi1.b0(this.alignment, spacedAlignedArrangement.alignment);
    }

    @Override
    public final int hashCode() {
        int hash = DataClassHelper.mixBoolean(Float.hashCode(this.spacing) * 31, 31, this.reversed);
        HorizontalAlign align = this.alignment;
        return hash + (align == null ? 0 : align.hashCode());
    }

    @Override
    public final String toString() {
        String prefix = this.reversed ? "" : "Absolute";
        String spacingText = DpUtil.toText(this.spacing);
        StringBuilder sb = new StringBuilder(prefix);
        sb.append("Arrangement#spacedAligned(");
        sb.append(spacingText);
        sb.append(", ");
        sb.append(this.alignment);
        sb.append(")");
        return sb.toString();
    }
}
