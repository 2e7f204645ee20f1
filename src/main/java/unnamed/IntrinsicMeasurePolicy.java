/*
 * Provides the four intrinsic size queries as defaults over measure; they differ only in the Min
 * or Max flag, the Width or Height flag, the c70.b call and the dimension read back. Each copies
 * the children into a new list of wrappers, leaving the caller's list unchanged. Each measures
 * inside an IntrinsicMeasureScope carrying the given scope's layout direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Intrinsic sizes come from running measure on children wrapped in DefaultIntrinsicMeasurable and reading one dimension
 * of the result.
 */
public interface IntrinsicMeasurePolicy extends MeasureRule, LayoutPolicy {
    default int maxIntrinsicHeight(final IntrinsicScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new DefaultIntrinsicMeasurable((gu1) list.get(i), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, (byte) 0));
        }
        // Height queries put n in the second argument of c70.b, with 13 as the last one, and read
        // d() from the result.
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), list2, c70.b(0, n, 0, 0, 13)).d();
    }

    default int maxIntrinsicWidth(final IntrinsicScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new DefaultIntrinsicMeasurable((gu1) list.get(i), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, (byte) 0));
        }
        // Width queries put n in the fourth argument, with 7 as the last one, and read g() from
        // the result.
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), list2, c70.b(0, 0, 0, n, 7)).g();
    }

    default int minIntrinsicHeight(final IntrinsicScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new DefaultIntrinsicMeasurable((gu1) list.get(i), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, (byte) 0));
        }
        // Same constraints as maxIntrinsicHeight; only the Min flag on each wrapper differs.
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), list2, c70.b(0, n, 0, 0, 13)).d();
    }

    default int minIntrinsicWidth(final IntrinsicScope scope, final List list, final int n) {
        final ArrayList list2 = new ArrayList(list.size());
        for (int size = list.size(), i = 0; i < size; ++i) {
            list2.add(new DefaultIntrinsicMeasurable((gu1) list.get(i), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, (byte) 0));
        }
        return this.measure(new IntrinsicMeasureScope(scope, scope.getLayoutDirection()), list2, c70.b(0, 0, 0, n, 7)).g();
    }

    /**
     * Implementations must accept DefaultIntrinsicMeasurable-wrapped children, because the intrinsic defaults pass those
     * in place of the real ones.
     */
    MeasureResult measure(final LayoutFactory scope, final List measurables, final long constraints);
}
