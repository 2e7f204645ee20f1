package unnamed;

/** The synced table (by collection name) that a column's id points at, and whether the link is required. */
public final class ColumnReference implements ExtraOptions {
    public final String table;
    public final boolean required;

    public ColumnReference(String table, boolean required) {
        this.table = table;
        this.required = required;
    }
}
