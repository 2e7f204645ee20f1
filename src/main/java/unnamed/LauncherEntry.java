package unnamed;

/** A launcher's registration: the registry it is in and the request key it is known by. */
public final class LauncherEntry {
    public final ResultRegistry registry;
    public final String requestKey;

    public LauncherEntry(ResultRegistry registry, String requestKey) {
        this.registry = registry;
        this.requestKey = requestKey;
    }
}
