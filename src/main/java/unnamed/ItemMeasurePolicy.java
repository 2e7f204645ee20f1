package unnamed;

/** How a lazy layout measures: its items are measured through the scope (which composes them) under the constraints. */
public interface ItemMeasurePolicy {
    MeasureResult measure(LazyMeasureScope scope, long constraints);
}
