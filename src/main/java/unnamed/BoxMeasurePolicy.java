/*
 * Measures a box's children and reports a size plus a placement object. With no children, the size
 * is ConstraintsMinSize.j(n) by .i(n); one child takes a direct path. Several children take two
 * passes: ordinary children are measured first, and any child whose parent data is an iu with t
 * set is measured afterwards at exactly the size the first pass reached.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements IntrinsicMeasurePolicy, lu1, lu, BoxPolicy {
    public final bt alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(final bt alignment, final boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(final LayoutFactory scope, final List list, final long n) {
        final boolean empty = list.isEmpty();
        final aq0 e = aq0.e;
        // With no children, the size comes straight from ConstraintsMinSize.j(n) and ConstraintsMinSize.i(n), and nothing is
        // measured.
        if (empty) {
            return scope.j0(ConstraintsMinSize.j(n), ConstraintsMinSize.i(n), e, new le((byte) 12));
        }
        final long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = n;
        } else {
            // clear bits 2..32 of the packed constraints
            childConstraints = n & ~0x1FFFFFFFCL;
        }
        if (list.size() == 1) {
            final gu1 child = (gu1) list.get(0);
            final Object data = child.m();
            iu childData = null;
            if (data instanceof iu) {
                childData = (iu) data;
            }
            final se2 placeable;
            final int width;
            final int height;
            // A child with no iu data, or with t false, is measured with childConstraints and can
            // grow the box past j(n) and i(n). A flagged child instead gets a box of exactly j(n)
            // by i(n) and is measured with c70.h repeating those two values.
            if (childData == null || !childData.t) {
                placeable = child.e(childConstraints);
                width = Math.max(ConstraintsMinSize.j(n), placeable.e);
                height = Math.max(ConstraintsMinSize.i(n), placeable.f);
            } else {
                width = ConstraintsMinSize.j(n);
                height = ConstraintsMinSize.i(n);
                final int fixedWidth = ConstraintsMinSize.j(n);
                final int fixedHeight = ConstraintsMinSize.i(n);
                // The bitwise & leaves 0 when either size is negative; for example, j(n)=10 and
                // i(n)=-1 gives 1 & 0, which reaches ArgumentErrors.a.
                if (((fixedWidth >= 0 ? 1 : 0) & (fixedHeight < 0 ? 0 : 1)) == 0) {
                    ArgumentErrors.a("width and height must be >= 0");
                }
                placeable = child.e(c70.h(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            }
            return scope.j0(width, height, e, new LayoutInvoker(placeable, child, scope, width, height, this));
        }
        final se2[] placeables = new se2[list.size()];
        // The SharedInt holders let wq read the final width and height after both passes.
        final SharedInt counter = new SharedInt();
        counter.e = ConstraintsMinSize.j(n);
        final SharedInt counter2 = new SharedInt();
        counter2.e = ConstraintsMinSize.i(n);
        final int size = list.size();
        boolean hasMatchParent = false;
        // The first pass skips flagged children, leaving their slots null for now, and grows the
        // counters to the largest child: starting at 0 by 0, children of 40x10 and 25x30 give
        // 40x30.
        for (int i = 0; i < size; ++i) {
            final gu1 child = (gu1) list.get(i);
            final Object data = child.m();
            final iu childData;
            if (data instanceof iu) {
                childData = (iu) data;
            } else {
                childData = null;
            }
            if (childData == null || !childData.t) {
                final se2 placeable = child.e(childConstraints);
                placeables[i] = placeable;
                counter.e = Math.max(counter.e, placeable.e);
                counter2.e = Math.max(counter2.e, placeable.f);
            } else {
                hasMatchParent = true;
            }
        }
        // Flagged children are measured at the first pass's result: in the example, c70.a gets 40
        // for both width values and 30 for both height values. A counter still at
        // Integer.MAX_VALUE puts 0 in its first slot instead.
        if (hasMatchParent) {
            final int maxWidth = counter.e;
            final int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
            final int maxHeight = counter2.e;
            final long a = c70.a(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
            final int size2 = list.size();
            for (int i = 0; i < size2; ++i) {
                final gu1 child = (gu1) list.get(i);
                final Object data = child.m();
                final iu childData;
                if (data instanceof iu) {
                    childData = (iu) data;
                } else {
                    childData = null;
                }
                if (childData != null && childData.t) {
                    placeables[i] = child.e(a);
                }
            }
        }
        // Each child is either measured in the first pass or is flagged and measured in the
        // second, so every slot of placeables is filled by now.
        return scope.j0(counter.e, counter2.e, e, new wq(placeables, list, scope, counter, counter2, this));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BoxMeasurePolicy) {
                final BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy)o;
                // cd1.K compares alignment, and hashCode below uses the same two fields, so equal
                // policies hash alike.
                if (cd1.K(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + this.alignment.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
