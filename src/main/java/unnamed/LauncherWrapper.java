package unnamed;

/**
 * An activity-result launcher as a composable remembers it: its {@link LauncherEntry} is set once
 * the launcher is registered, and CleanupTask kind 0 unregisters it when the composable leaves.
 */
public final class LauncherWrapper {
    public LauncherEntry entry;
}
