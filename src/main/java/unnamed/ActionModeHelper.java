package unnamed;

/**
 * The text toolbar's helper behind an action mode: the work it has pending and its reset when the
 * action mode ends (CleanupTask kind 3).
 */
public final class ActionModeHelper {
    public Cancellable pending;

    /** Forgets the pending work. */
    public void reset() {
        this.pending = null;
    }
}
