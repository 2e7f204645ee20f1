package unnamed;

/** A column's measure policy as the j21 files hold it; see ColumnPolicy. */
public interface o20 extends MeasurePolicy {
}
