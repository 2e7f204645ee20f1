package unnamed;

/** The database's default dispatcher: kotlinx's IO dispatcher (blocking file and database work). */
public final class TaskDispatchers {
    public static final TaskDispatcher DEFAULT = new DelegatingDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private TaskDispatchers() {
    }
}
