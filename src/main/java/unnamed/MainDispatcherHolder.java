package unnamed;

/** The main-thread dispatcher (kotlinx's Dispatchers.Main), under both of the program's names. */
public final class MainDispatcherHolder {
    public static final kotlinx.coroutines.MainCoroutineDispatcher MAIN = kotlinx.coroutines.Dispatchers.getMain();
    public static final kotlinx.coroutines.MainCoroutineDispatcher main = MAIN;

    private MainDispatcherHolder() {
    }
}
