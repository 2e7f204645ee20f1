/*
 * A measure policy that converts padding to pixels and reuses or rebuilds a cached item provider.
 * It then reconciles the per-lane index and offset arrays held in state.c with the current lane
 * count, measures through pr.c0 and records the result back into textLayoutState via f. The
 * provider cached in paragraphCache is rebuilt only when the constraints or layoutScope.b()
 * change. Both lane arrays are resized to exactly placement.s entries before pr.c0 sees them.
 */
package unnamed;

import java.util.List;

public final class TextFieldMeasurePolicy implements gq1 {
    public final os1 textLayoutState;

    public final ms1 paragraphCache;

    public final tl1 styleProvider;

    public final lf2 contentPadding;

    public final float spacing;

    public final cd0 density;

    public final r81 fontFamilyResolver;

    public TextFieldMeasurePolicy(os1 textLayoutState, ms1 paragraphCache, tl1 styleProvider, lf2 paddingValues, float spacing, cd0 scope, r81 fontFamilyResolver) {
        this.textLayoutState = textLayoutState;
        this.paragraphCache = paragraphCache;
        this.styleProvider = styleProvider;
        this.contentPadding = paddingValues;
        this.spacing = spacing;
        this.density = scope;
        this.fontFamilyResolver = fontFamilyResolver;
    }

    @Override
    public final y02 a(hq1 measureScope, long constraints) {
        cq3 layoutScope = measureScope.f;
        lf2 paddingValues = this.contentPadding;
        float bottom = paddingValues.d;
        float top = paddingValues.b;
        os1 state = this.textLayoutState;
        state.v.getValue();
        boolean useLookahead = state.a || layoutScope.u();
        ap.p(constraints, pc2.Vertical);
        ms1 cache = this.paragraphCache;
        ap1 itemProvider;
        // Reuse needs all three: a cached provider, p70.b true for the cached and current
        // constraints, and the same layoutScope.b(). Otherwise all three cache fields are
        // refreshed together so they stay in step.
        if (cache.d != null && p70.b(cache.b, constraints) && cache.c == layoutScope.b()) {
            itemProvider = cache.d;
            itemProvider.getClass();
        } else {
            cache.b = constraints;
            cache.c = layoutScope.b();
            itemProvider = cache.d = (ap1) cache.a.g(measureScope, new p70(constraints));
        }
        as1 layoutInfo = (as1) this.styleProvider.a();
        layoutScope.getLayoutDirection();
        int beforePadding = layoutScope.T(top);
        layoutScope.getLayoutDirection();
        int afterPadding = layoutScope.T(bottom);
        int startPadding = layoutScope.T(mi0.o(paddingValues, layoutScope.getLayoutDirection()));
        // The main-axis size is p70.g of the constraints minus top and bottom padding in pixels;
        // for example, 800 with 16 and 24 gives 760.
        int mainAxisSize = p70.g(constraints) - beforePadding - afterPadding;
        // Start padding fills the high 32 bits and top padding the low 32. Masking the low half
        // stops a negative top from overwriting the high bits; for example, start 8 and top 4 give
        // 0x0000000800000004.
        long contentOffset = (long) startPadding << 32 | beforePadding & 0xffffffffL;
        float start = mi0.o(paddingValues, layoutScope.getLayoutDirection());
        // Start plus end and top plus bottom are converted as sums, so rounding applies once per
        // axis, not once per side.
        int horizontalPadding = layoutScope.T(mi0.n(paddingValues, layoutScope.getLayoutDirection()) + start);
        int verticalPadding = layoutScope.T(bottom + top);
        n42 spans = es.q(layoutInfo, state.s, state.k);
        long childConstraints = p70.a(constraints, q70.g(horizontalPadding, constraints), 0, q70.f(verticalPadding, constraints), 0, 10);
        int spacingPx = layoutScope.T(this.spacing);
        boolean lookahead = layoutScope.u();
        is1 previous = state.b;
        // Lines from the previous result are handed to the placement; on the first pass there is
        // no result, and null is passed.
        List lines = previous != null ? previous.m : null;
        fs1 placement = new fs1(state, spans, layoutInfo, itemProvider, childConstraints, true, measureScope, mainAxisSize, contentOffset, beforePadding, afterPadding, spacingPx, this.density, useLookahead, lines, this.fontFamilyResolver);
        im0 laneInfo = state.c;
        int[] indices = (int[]) laneInfo.c;
        Object laneKey = laneInfo.g;
        indices.getClass();
        Integer firstIndex;
        if (indices.length > 0) {
            firstIndex = indices[0];
        } else {
            firstIndex = null;
        }
        // The first lane's index, or 0 when there are no lanes, goes through pp.E with layoutInfo
        // and laneKey to give the index searched for below.
        int index = pp.E(firstIndex != null ? firstIndex.intValue() : 0, layoutInfo, laneKey);
        int length = indices.length;
        int found = -1;
        for (int position = 0; position < length; position++) {
            if (index == indices[position]) {
                found = position;
                break;
            }
        }
        // When that index is missing from the lane indices, jq1.a receives it and new indices are
        // computed by ng.g. This runs between w82.R and w82.Y, and the finally block restores the
        // previous snapshot even if g throws. The new array and its hash are then stored back.
        if (found < 0) {
            ((jq1) laneInfo.h).a(index);
            gi3 snapshot = w82.F();
            t61 readObserver = snapshot != null ? snapshot.e() : null;
            gi3 previousSnapshot = w82.R(snapshot);
            try {
                indices = (int[]) ((ng) laneInfo.b).g(index, indices.length);
            } finally {
                w82.Y(snapshot, previousSnapshot, readObserver);
            }
            laneInfo.c = indices;
            int hash = im0.a(indices);
            ((ph2) laneInfo.d).i(hash);
        }
        int[] offsets = (int[]) laneInfo.e;
        int laneCount = placement.s;
        // On a lane-count mismatch, missing or -1 entries are filled in. Lane 0 gets 0, and each
        // later lane gets pr.b0 of the lanes filled so far plus 1. Every value is also written
        // into placement.r after that is cleared by l().
        if (indices.length != laneCount) {
            ba lanes = placement.r;
            lanes.l();
            int[] resized = new int[laneCount];
            for (int lane = 0; lane < laneCount; lane++) {
                int value;
                if (lane >= indices.length || (value = indices[lane]) == -1) {
                    if (lane == 0) {
                        value = 0;
                    } else {
                        value = pr.b0(resized, lane & 0xffffffffL) + 1;
                    }
                }
                resized[lane] = value;
                lanes.o(value, lane);
            }
            indices = resized;
        }
        // Offsets are truncated, or padded by repeating the previous lane's value (0 for lane 0);
        // for example, [5] resized to 3 lanes gives [5,5,5].
        if (offsets.length != laneCount) {
            int[] resized = new int[laneCount];
            for (int lane = 0; lane < laneCount; lane++) {
                resized[lane] = lane < offsets.length ? offsets[lane] : lane == 0 ? 0 : resized[lane - 1];
            }
            offsets = resized;
        }
        // The value passed is state.o, except outside lookahead with state.a set, where the value
        // held in state.w is used instead; either one is rounded to the nearest int.
        is1 result = pr.c0(placement, Math.round(!lookahead && state.a ? ((Number) ((ve) state.w.f).f.getValue()).floatValue() : state.o), indices, offsets, true);
        state.f(result, layoutScope.u(), false);
        return result;
    }
}
