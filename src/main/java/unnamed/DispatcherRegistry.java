package unnamed;

/** The program's default dispatcher under this name (kotlinx's Default). */
public final class DispatcherRegistry {
    public static final DispatcherHolder DEFAULT = DispatcherHolder.DEFAULT;
    public static final DispatcherHolder defaultDispatcher = DispatcherHolder.DEFAULT;

    private DispatcherRegistry() {
    }
}
