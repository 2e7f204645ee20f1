/*
 * Turns lazy-layout item indexes into measured xm1 results. Both paths take the key and content
 * type from keySource, get placeables from k with measureScope and the constraints, and copy
 * shared settings from itemProvider. f uses the lane, span and constraints it is handed.
 * measureSlice instead derives lane, span and constraints from the line sizes and offsets in
 * spanLayout.
 */
package unnamed;

import java.util.List;

public final class LayoutMeasure extends f50 {
    public final sm1 itemProvider;
    public final boolean isVertical;
    public final nm1 keySource;
    public final uk1 measureScope;
    public final mj1 spanLayout;

    public LayoutMeasure(sm1 sm, boolean vertical, nm1 keys, uk1 measureScope, mj1 spans) {
        super((byte) 1);
        this.itemProvider = sm;
        this.isVertical = vertical;
        this.keySource = keys;
        this.measureScope = measureScope;
        this.spanLayout = spans;
    }

    @Override
    public final vk1 f(int i, int lane, int span, long j) {
        nm1 keySource = this.keySource;
        Object key = keySource.b(i);
        Object contentType = keySource.b.O(i);
        List t = k(this.measureScope, i, j);
        sm1 sm = this.itemProvider;
        return new xm1(i, key, t, sm.f, sm.l, lane, span, sm.j, sm.k, contentType, sm.a.t, j);
    }

    public final xm1 measureSlice(int index, long packedRange) {
        nm1 keySource = this.keySource;
        Object key = keySource.b(index);
        Object contentType = keySource.b.O(index);
        mj1 spans = this.spanLayout;
        int[] sizes = spans.b;
        int count = sizes.length;

        // Clamp the packed start and span to the available lines.
        int requestedStart = (int) (packedRange >> 32);
        // A start past the last line is pulled back to the last line, count - 1.
        int start = count - 1;
        if (requestedStart <= start) {
            start = requestedStart;
        }
        // The low 32 bits hold the end line, exclusive. With 4 lines, a packed start of 2 and end
        // of 5 gives span 3, which is cut to the 2 lines left.
        int span = (int) (packedRange & 0xFFFFFFFFL) - requestedStart;
        int remaining = count - start;
        if (span > remaining) {
            span = remaining;
        }
        int size;
        if (span == 1) {
            size = sizes[start];
        } else {
            int[] offsets = spans.a;
            int startOffset = offsets[start];
            int last = start + span - 1;
            size = offsets[last] + sizes[last] - startOffset;
        }
        long m;
        // Vertical layouts pin the width to the slice size and leave the height unbounded;
        // horizontal ones pin the height in the same way.
        if (this.isVertical) {
            if (size < 0) {
                ArgumentErrors.a("width must be >= 0");
            }
            m = c70.h(size, size, 0, Integer.MAX_VALUE);
        } else {
            if (size < 0) {
                ArgumentErrors.a("height must be >= 0");
            }
            m = c70.h(0, Integer.MAX_VALUE, size, size);
        }
        List t = k(this.measureScope, index, m);
        sm1 sm = this.itemProvider;
        return new xm1(index, key, t, sm.f, sm.l, start, span, sm.j, sm.k, contentType, sm.a.t, m);
    }
}
