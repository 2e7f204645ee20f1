package unnamed;

/**
 * A column of a synced table as {@link ColumnFactory} builds it: the {@link Config} under the
 * factory's name, with the table it points at (if any) as its extra.
 */
public final class Column extends Config {
    public Column(String name, ValueType type, boolean nullable, Long defaultValue, WordCollectionSpec filter, ColumnReference reference, int mask) {
        super(name, type, nullable, defaultValue, filter, reference, mask);
    }
}
