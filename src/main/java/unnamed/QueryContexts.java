package unnamed;

/** The database's default query context: its queries run on the IO dispatcher (Room's default). */
public final class QueryContexts {
    public static final ExecutionContext DEFAULT = TaskDispatchers.DEFAULT;

    private QueryContexts() {
    }
}
