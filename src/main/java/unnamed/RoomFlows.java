package unnamed;

/** Static helpers the program reaches under this name; here, the flow of a query over the database. */
public final class RoomFlows {
    private RoomFlows() {
    }

    /** The answer of block over the database (or its tracker), read again after each write to one of the tables. */
    public static QueryFlow createFlow(Object database, String[] tables, Object block) {
        return QueryFlow.createFlow(database, tables, block);
    }

    /** Another name for the query flow above. */
    public static QueryFlow observe(Object database, String[] tables, Object block) {
        return QueryFlow.createFlow(database, tables, block);
    }
}
