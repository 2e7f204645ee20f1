package unnamed;

/** The program's dispatchers under this name: DEFAULT is kotlinx's Default, INSTANCE its IO. */
public final class DefaultDispatchers {
    public static final DispatcherHolder DEFAULT = DispatcherHolder.DEFAULT;
    public static final DispatcherHolder INSTANCE = DispatcherHolder.IO;

    private DefaultDispatchers() {
    }
}
