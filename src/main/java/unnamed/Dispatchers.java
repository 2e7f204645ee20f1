package unnamed;

/**
 * The program's dispatchers under this name (kotlinx's own Dispatchers keep theirs): DEFAULT for
 * computation, background for blocking work.
 */
public final class Dispatchers {
    public static final DispatcherHolder DEFAULT = DispatcherHolder.DEFAULT;
    public static final DispatcherHolder background = DispatcherHolder.IO;

    private Dispatchers() {
    }
}
