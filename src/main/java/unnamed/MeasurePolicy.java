package unnamed;

import java.util.List;

/**
 * How a layout node sizes itself and places its children: given the children as Measurables and
 * the constraints from the parent, measure returns the chosen size and the placement step.
 * MeasureRule and LayoutPolicy are this under other names; IntrinsicMeasurePolicy adds the
 * intrinsic size queries.
 */
public interface MeasurePolicy {
    MeasureResult measure(LayoutFactory scope, List measurables, long constraints);
}
