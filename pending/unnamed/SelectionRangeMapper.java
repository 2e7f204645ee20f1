/*
 * Converts pointer positions for a text layout between two layout coordinate systems and resolves
 * them to text offsets. Positions are packed longs, with the float x in the high 32 bits and y in
 * the low 32. sourceCoordinates starts null and targetCoordinates comes from the constructor.
 * Until both are set and report D() true, mapping passes positions through unchanged and clamping
 * uses jp2.e.
 */
package unnamed;

public final class SelectionRangeMapper {
    public final ht3 layout;
    /**
     * Public and null until a caller assigns it; neither mapping direction runs without it.
     */
    public ih1 sourceCoordinates;
    public ih1 targetCoordinates;

    public SelectionRangeMapper(ht3 layout, ih1 layoutCoordinates) {
        this.layout = layout;
        this.sourceCoordinates = null;
        this.targetCoordinates = layoutCoordinates;
    }

    // Clamps the packed (x, y) position into the visible bounds.
    public final long coerceInBounds(long rawPosition) {
        ih1 layoutCoordinates = this.sourceCoordinates;
        jp2 viewport = jp2.e;
        if (layoutCoordinates != null) {
            jp2 bounds = null;
            // Bounds come from targetCoordinates.N(source, true), and only while the source
            // reports D(); if that yields null, jp2.e stays.
            if (layoutCoordinates.D()) {
                ih1 targetCoordinates = this.targetCoordinates;
                if (targetCoordinates != null) {
                    bounds = targetCoordinates.N(layoutCoordinates, true);
                }
            }
            if (bounds != null) {
                viewport = bounds;
            }
        }
        int xBits = (int) (rawPosition >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = viewport.a;
        // With bounds 0 to 100, x = 150 becomes 100 and x = -5 becomes 0. A NaN fails both
        // comparisons and passes through unchanged.
        if (!(x < clampedX)) {
            clampedX = viewport.c;
            if (!(x > clampedX)) {
                clampedX = x;
            }
        }
        int yBits = (int) (rawPosition & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = viewport.b;
        if (!(y < clampedY)) {
            clampedY = viewport.d;
            if (!(y > clampedY)) {
                clampedY = y;
            }
        }
        // Repacks the clamped pair in the same layout, masking y so its sign bits do not spill
        // into the x half.
        return (((long) Float.floatToRawIntBits(clampedX)) << 32) | (Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL);
    }

    /**
     * With shouldCoerceToBounds false, a position outside the bounds is mapped as is and left to
     * layout.b.g.
     */
    public final int getOffsetForPosition(long position, boolean shouldCoerceToBounds) {
        if (shouldCoerceToBounds) {
            position = coerceInBounds(position);
        }
        long localPosition = mapToTarget(position);
        return this.layout.b.g(localPosition);
    }

    public final boolean isWithinBounds(long rawPosition) {
        long localPosition = mapToTarget(coerceInBounds(rawPosition));
        float y = Float.intBitsToFloat((int) (localPosition & 0xFFFFFFFFL));
        ht3 textLayout = this.layout;
        int line = textLayout.b.e(y);
        // Both line edges are inclusive, so a point exactly on g(line) or h(line) counts as
        // inside.
        return Float.intBitsToFloat((int) (localPosition >> 32)) >= textLayout.g(line) && Float.intBitsToFloat((int) (localPosition >> 32)) <= textLayout.h(line);
    }

    /**
     * Returns the input unchanged when either coordinates object is missing or not D(), so the
     * caller cannot tell whether a mapping happened.
     */
    public final long mapToTarget(long localPosition) {
        ih1 source = this.sourceCoordinates;
        if (source != null && source.D()) {
            ih1 target = this.targetCoordinates;
            if (target != null && target.D()) {
                return source.t(target, localPosition);
            }
        }
        return localPosition;
    }

    /**
     * The reverse of mapToTarget: calls target.t(source, ...) under the same conditions.
     */
    public final long mapFromTarget(long localPosition) {
        ih1 source = this.sourceCoordinates;
        if (source != null && source.D()) {
            ih1 target = this.targetCoordinates;
            if (target != null && target.D()) {
                return target.t(source, localPosition);
            }
        }
        return localPosition;
    }
}
