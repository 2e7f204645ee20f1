/*
 * Checks a position packed as two 32-bit coordinates against a packed target and reports the
 * outcome as a ScanBounds. scanRange compares the low coordinates first. When an end index is
 * given and the high coordinates have crossed, it retries once from a position moved back by
 * stride.
 */
package unnamed;

public final class RangeScanner
{
    public final TextSource source;

    public final long baseOffset;
    public final int stride;
    public final int padding;

    public RangeScanner(TextSource source, long baseOffset, int stride, int padding) {
        this.source = source;
        this.baseOffset = baseOffset;
        this.stride = stride;
        this.padding = padding;
    }

    public final JsonErrors findTarget(ScanBounds bounds, boolean reverse, int startIndex, int depth, int consumed, int pending) {
        if (bounds.complete) {
            source.getClass();
        }
        return null;
    }

    /**
     * An offset that is null, or a target whose low coordinate is behind the position's, ends the
     * scan at once.
     */
    public final ScanBounds scanRange(
            boolean reverse,
            int endIndex,
            long target,
            ScanOffset offset,
            int depth,
            int consumed,
            int pending,
            boolean advanceReverse,
            boolean done
    ) {
        int entryIndex = consumed + pending;
        if (offset == null) {
            return new ScanBounds(true, true);
        }

        long pos = offset.value;
        source.getClass();
        // Low 32 bits hold one coordinate, high 32 bits the other
        if (depth >= Integer.MAX_VALUE || (int) (target & 0xFFFF_FFFFL) - (int) (pos & 0xFFFF_FFFFL) < 0) {
            // With a target low of 10 and a position low of 12, the difference is -2, so this
            // branch returns.
            return new ScanBounds(true, true);
        }

        if (endIndex != 0 && (endIndex >= Integer.MAX_VALUE || (int) (target >> 32) - (int) (pos >> 32) < 0)) {
            if (advanceReverse) {
                return new ScanBounds(true, true);
            }
            // With a target low of 40, padding 4 and pending 6, the child's low target is 30. The
            // child call passes endIndex 0, so it never recurses again.
            long childTarget = ScanOffset.pack(
                    BitUtil.narrow(baseOffset),
                    (int) (target & 0xFFFF_FFFFL) - padding - pending
            );
            long childBase = ScanOffset.pack(
                    (int) (pos >> 32) - stride,
                    (int) (pos & 0xFFFF_FFFFL)
            );
            ScanBounds child = scanRange(reverse, 0, childTarget, new ScanOffset(childBase), depth + 1, entryIndex, 0, true, false);
            return new ScanBounds(true, child.complete);
        }

        return new ScanBounds(false, false);
    }
}
