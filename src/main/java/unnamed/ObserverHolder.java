package unnamed;

/** A holder of an observer's manager, which is let go when its composable leaves (CleanupTask kind 7). */
public final class ObserverHolder {
    public Object manager;
}
