package unnamed;

/** A column's measure policy (ColumnPolicy, BoxMeasure.create) under the name the sync server dialog keeps it by. */
public interface Overlay {
}
