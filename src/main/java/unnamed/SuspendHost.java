package unnamed;

/** Something holding suspended work that is cleared when its composable leaves (CleanupTask kind 6). */
public interface SuspendHost {
    void clear();
}
