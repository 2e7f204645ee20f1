package unnamed;

/** A row's measure policy as the j21 files hold it; see RowPolicy. */
public interface RowLayoutPolicy extends MeasurePolicy {
}
