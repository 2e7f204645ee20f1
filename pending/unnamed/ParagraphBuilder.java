/*
 * Builds a MeasuredLine for a line index. It fetches the line from lineSource and turns its list
 * of spans into consecutive segments. Each segment gets a fixed-width constraint covering the grid
 * slots it spans, using the positions and sizes in GridSlots. Every segment in a line gets the
 * same fontBoundary, either lineLimit or 0.
 */
package unnamed;

import java.util.List;

public final class ParagraphBuilder {
    public final GridSlots info;
    // Same slots as info, read when computing widths.
    public final GridSlots widthInfo;
    public final int lineStart;
    public final int lineLimit;
    public final SegmentFactory segmentFactory;
    public final LineSource lineSource;

    public ParagraphBuilder(
            GridSlots info,
            int lineStart,
            int lineLimit,
            SegmentFactory segmentFactory,
            LineSource lineSource
    ) {
        this.info = info;
        this.widthInfo = info;
        this.lineStart = lineStart;
        this.lineLimit = lineLimit;
        this.segmentFactory = segmentFactory;
        this.lineSource = lineSource;
    }

    /**
     * The width runs from the first slot's position to the last slot's position plus its size.
     * Example: positions [0, 50, 110], sizes [40, 50, 30], start 0, count 3 give 110 + 30 - 0 =
     * 140. Negative widths become 0. The width is passed as both of the first two constraint
     * arguments, with 0 and Integer.MAX_VALUE after them.
     */
    public final long computeWidthConstraint(int start, int count) {
        GridSlots slots = widthInfo;
        int[] sizes = slots.sizes;
        int width;

        // A single slot uses only its own size, with no position arithmetic.
        if (count == 1) {
            width = sizes[start];
        } else {
            int end = count + start - 1;
            int[] positions = slots.positions;
            width = positions[end] + sizes[end] - positions[start];
        }

        if (width < 0) {
            width = 0;
        }

        if (width < 0) {
            Requirement.fail("width must be >= 0");
        }

        return ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
    }

    public final MeasuredLine buildLine(int index) {
        LineResult lineResult = lineSource.lineAt(index);

        int startSegment = lineResult.start;
        List<SpanValue> segmentEnds = (List<SpanValue>) lineResult.payload;
        int size = segmentEnds.size();

        int fontBoundary;
        // lineLimit applies only when the line has spans and does not end exactly at lineStart.
        // Example: startSegment 4 with 2 spans ends at 6, so with lineStart 6 the boundary is 0.
        if (size != 0 && startSegment + size != lineStart) {
            fontBoundary = lineLimit;
        } else {
            fontBoundary = 0;
        }

        LineSegment[] segments = new LineSegment[size];
        int currentStart = 0;

        for (int i = 0; i < size; i++) {
            // Each span value is a slot count. currentStart adds them up, so spans [2, 1] start at
            // slots 0 and 2, while the segment indices start at startSegment.
            int span = (int) segmentEnds.get(i).value;
            long constraint = computeWidthConstraint(currentStart, span);

            segments[i] = segmentFactory.create(
                    startSegment + i,
                    currentStart,
                    span,
                    fontBoundary,
                    constraint
            );

            currentStart += span;
        }

        return new MeasuredLine(
                index,
                segments,
                info,
                segmentEnds,
                fontBoundary
        );
    }
}
