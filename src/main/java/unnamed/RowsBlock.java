package unnamed;

/** A store block that reads every row of one query into the row class of its table (see {@link EntityRows}). */
public final class RowsBlock extends DbBlock {
    public final String sql;
    public final int table;

    public RowsBlock(String sql, int table) {
        this.sql = sql;
        this.table = table;
    }

    @Override
    protected Object run(SqlConnection connection) {
        return EntityRows.readAll(connection, this.sql, null, this.table);
    }
}
