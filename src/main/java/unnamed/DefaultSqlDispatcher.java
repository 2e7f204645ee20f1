package unnamed;

/**
 * The dispatcher that a write-ahead-logging database gets of its own: a view of the IO dispatcher
 * that runs at most four of its tasks at once (the connections that may read side by side).
 */
public final class DefaultSqlDispatcher extends DelegatingDispatcher implements SqlDispatcher {
    public DefaultSqlDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(4, null));
    }
}
