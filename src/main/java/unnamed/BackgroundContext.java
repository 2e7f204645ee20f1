package unnamed;

/** The context for background work: kotlinx's IO dispatcher. */
public final class BackgroundContext {
    public static final DispatcherHolder INSTANCE = DispatcherHolder.IO;

    private BackgroundContext() {
    }
}
