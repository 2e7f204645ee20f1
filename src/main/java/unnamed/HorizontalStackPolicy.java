package unnamed;

/** A row's measure policy under the name some screens hold it in; see RowPolicy. */
public interface HorizontalStackPolicy extends MeasurePolicy {
}
