package unnamed;

/** A column's measure policy under the name some screens hold it in; see ColumnPolicy. */
public interface DynamicMeasurePolicy extends MeasurePolicy {
}
