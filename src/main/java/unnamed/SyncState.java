/*
 * Three sync phases, IDLE, SYNCING and DONE, declared in that order.
 */
package unnamed;

public enum SyncState {
    IDLE,
    SYNCING,
    DONE;

    private SyncState() {
    }
}
