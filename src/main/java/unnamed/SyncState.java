package unnamed;

/**
 * The state of the sync service as the settings account group reads it from the status
 * (SyncStatus.state): a Problem, or null when there is none. ProviderRegistry.issueOf turns it
 * into the issue the row shows.
 */
public interface SyncState {
}
