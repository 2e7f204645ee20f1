/*
 * Adapts a w52 to Android's SegmentFinder by passing each of the four boundary queries to one w52
 * method with the same offset and returning its result unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final w52 delegate;

    public SegmentFinderAdapter(w52 finder) {
        this.delegate = finder;
    }

    @Override // android.text.SegmentFinder
    public final int nextEndBoundary(int i) {
        return this.delegate.b(i);
    }

    @Override // android.text.SegmentFinder
    public final int nextStartBoundary(int i) {
        // The w52 methods do not follow the SegmentFinder order: next-start maps to j,
        // previous-end to k, and previous-start to a.
        return this.delegate.j(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousEndBoundary(int i) {
        return this.delegate.k(i);
    }

    @Override // android.text.SegmentFinder
    public final int previousStartBoundary(int i) {
        return this.delegate.a(i);
    }
}
