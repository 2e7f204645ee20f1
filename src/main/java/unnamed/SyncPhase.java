/*
 * Three sync phases, IDLE, SYNCING and DONE, declared in that order.
 */
package unnamed;

public enum SyncPhase {
    IDLE,
    SYNCING,
    DONE;

    private SyncPhase() {
    }
}
