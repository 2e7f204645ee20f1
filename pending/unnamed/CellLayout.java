/*
 * Holds one finished layout pass: the measured items, start and size arrays, viewport indices and
 * spacing values. Every mu1 method is passed straight to the wrapped delegate. shift tries to
 * apply a scroll delta without measuring again. It first checks every item and returns null if any
 * check fails. Only then does it move each item's packed offset, and optionally its child slots,
 * along the main axis. It returns a new layout that shares the same item list and the same item
 * objects, which have just been changed in place.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class CellLayout implements mu1 {
    public final float minSize;
    public final u1 overflow;
    public final long stamp;
    public final List items;
    public final boolean locked;
    public final int count;
    public final int endIndex;
    public final mj1 lineSpec;
    public final boolean vertical;
    public final oi0 bounds;
    public final z90 padding;

    public final z52 orientation;

    public final float weight;
    public final int spanStart;
    public final int startIndex;
    public final mu1 delegate;
    public final int[] starts;
    public final int spanEnd;
    public final int[] sizes;
    public final int gap;

    public final boolean reversed;
    public CellLayout(int[] positions, int[] sizes, float totalExtent, mu1 delegate,
            float minPosition, boolean reversed, boolean vertical, boolean locked,
            mj1 lineSpec, u1 overflow, oi0 bounds, int count, List items,
            long stamp, int startIndex, int endIndex, int spanStart, int size,
            int spanEnd, z90 padding) {
        this.starts = positions;
        this.sizes = sizes;
        this.weight = totalExtent;
        this.delegate = delegate;
        this.minSize = minPosition;
        this.reversed = reversed;
        this.vertical = vertical;
        this.locked = locked;
        this.lineSpec = lineSpec;
        this.overflow = overflow;
        this.bounds = bounds;
        this.count = count;
        this.items = items;
        this.stamp = stamp;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.gap = spanStart;
        this.spanStart = size;
        this.spanEnd = spanEnd;
        this.padding = padding;
        // The orientation is derived once from vertical and is never passed in, so it cannot
        // disagree with that flag.
        this.orientation = vertical ? z52.Vertical : z52.Horizontal;
    }

    @Override
    public Map a() {
        return this.delegate.a();
    }

    @Override
    public void b() {
        this.delegate.b();
    }

    @Override
    public r11 c() {
        return this.delegate.c();
    }

    @Override
    public int d() {
        return this.delegate.d();
    }

    @Override
    public UnaryFunction e() {
        return this.delegate.e();
    }

    @Override
    public UnaryFunction f() {
        return this.delegate.f();
    }

    @Override
    public int g() {
        return this.delegate.g();
    }

    public CellLayout shift(int delta, boolean adjustSlots) {
        // A null result means the in-place path cannot be used. It is returned when the layout is
        // locked, has no items, or either array is empty.
        if (this.locked || this.items.isEmpty() || this.starts.length == 0 || this.sizes.length == 0) {
            return null;
        }

        int[] currentSizes = this.sizes;
        int innerStart  = this.spanStart;
        int innerEnd    = this.endIndex;
        // For example, with spanStart 0 and endIndex 1000, extent is 1000. Items whose end reaches
        // extent are treated as touching the trailing edge.
        int extent      = innerEnd - innerStart;
        List items2 = this.items;
        // Bail out when the shift would move any item across a viewport edge; a full remeasure is needed then.
        for (Object element : items2) {
            xm1 cell = (xm1) element;
            if (cell.u) return null;
            boolean wasLeading  = cell.m() <= 0;
            boolean willBeLeading = cell.m() + delta <= 0;
            // An item may not move from positive to non-positive offset, or back. For example, m()
            // = 5 with delta -10 gives false then true, so the method returns null.
            if (wasLeading != willBeLeading) return null;
            if (cell.m() <= this.startIndex) {
                if (delta < 0) {
                    int end = cell.m() + cell.n();
                    // For example, with startIndex 0, m() = -20, n() = 30 and delta -15: end is
                    // 10, and 10 - 0 <= 15, so the method returns null.
                    if (end - this.startIndex <= -delta) return null;
                } else if (this.startIndex - cell.m() <= delta) return null;
            }
            if (cell.m() + cell.n() >= extent) {
                if (delta < 0) {
                    int end2 = cell.m() + cell.n();
                    if (end2 - innerEnd <= -delta) return null;
                } else if (innerEnd - cell.m() <= delta) return null;
            }
        }
        // The packed value keeps x in the high 32 bits and y in the low 32 bits. Masking with
        // 0xFFFFFFFFL keeps a negative y from sign-extending into x.
        for (Object element : items2) {
            xm1 cell = (xm1) element;
            // When d is true, the delta goes into the low half (y). Otherwise it goes into the
            // high half (x). Items with u set are skipped, although the first pass already rejects
            // them.
            boolean flip = cell.d;
            if (!cell.u) {
                long packed = cell.w;
                int x = (int) (packed >> 32);
                int y = (int) (packed & 0xFFFFFFFFL);
                if (flip) y += delta;
                else x += delta;
                cell.w = ((x & 0xFFFFFFFFL) << 32) | (y & 0xFFFFFFFFL);
                if (adjustSlots) {
                    int childCount = cell.c.size();
                    for (int k = 0; k < childCount; k++) {
                        // Child slots are looked up by index up to c.size(). Slots for which j.a
                        // returns null are skipped. Each found slot's packed l value is shifted by
                        // the same rule as the item.
                        lk1 wrapper = cell.j.a(k, cell.b);
                        if (wrapper != null) {
                            long packed2 = wrapper.l;
                            int wx = (int) (packed2 >> 32);
                            int wy = (int) (packed2 & 0xFFFFFFFFL);
                            if (flip) wy += delta;
                            else wx += delta;
                            wrapper.l = ((wx & 0xFFFFFFFFL) << 32) | (wy & 0xFFFFFFFFL);
                        }
                    }
                }
            }
        }
        int[] shifted = new int[currentSizes.length];
        // For example, sizes [100, 200] with delta 30 become [70, 170].
        for (int i = 0; i < shifted.length; i++) shifted[i] = currentSizes[i] - delta;
        return new CellLayout(
                this.starts, 
                shifted, 
                (float) delta, 
                this.delegate, 
                this.minSize, 
                this.reversed || delta > 0,  
                this.vertical,
                this.locked, 
                this.lineSpec, 
                this.overflow, 
                this.bounds, 
                this.count, 
                this.items, 
                this.stamp,
                this.startIndex, 
                this.endIndex, 
                this.gap, 
                this.spanStart, 
                this.spanEnd, 
                this.padding);
    }
}
