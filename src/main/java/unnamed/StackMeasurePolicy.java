package unnamed;

/** A column's measure policy as the word detail's definition list names it (ColumnPolicy is one). */
public interface StackMeasurePolicy {
}
