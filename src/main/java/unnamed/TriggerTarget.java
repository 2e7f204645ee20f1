package unnamed;

/**
 * A table without records of its own whose changes mark a record of another synced table: mapper
 * turns a row prefix (NEW or OLD) into the SQL expression of that record's id.
 */
public final class TriggerTarget {
    public final RemoteProvider table;
    public final ByteComparatorA mapper;

    public TriggerTarget(RemoteProvider table, ByteComparatorA mapper) {
        this.table = table;
        this.mapper = mapper;
    }
}
