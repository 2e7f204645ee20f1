package unnamed;

/**
 * A modifier node that takes part in measuring: it measures the rest of the chain (measurable)
 * under constraints of its choosing and reports its own size and placement.
 */
public interface MeasureModifier {
    MeasureResult measure(LayoutFactory scope, Measurable measurable, long constraints);
}
