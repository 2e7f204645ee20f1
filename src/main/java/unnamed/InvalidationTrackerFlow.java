package unnamed;

/** Makes the flow of a query over the database's tables; see {@link QueryFlow}. */
public final class InvalidationTrackerFlow {
    private InvalidationTrackerFlow() {
    }

    public static QueryFlow createFlow(Object database, String[] tables, Object block) {
        return QueryFlow.createFlow(database, tables, block);
    }
}
