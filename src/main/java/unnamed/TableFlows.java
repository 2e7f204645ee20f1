package unnamed;

/** The flow of a query over tables of the database, under the name the hub's jobs call it by (see QueryFlow). */
public final class TableFlows {
    private TableFlows() {
    }

    public static QueryFlow createFlow(Object database, String[] tables, Object block) {
        return QueryFlow.createFlow(database, tables, block);
    }
}
