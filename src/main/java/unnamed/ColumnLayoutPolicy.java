package unnamed;

/** A column's measure policy as the p71 files name it (ColumnPolicy is one). */
public interface ColumnLayoutPolicy extends MeasurePolicy {
}
