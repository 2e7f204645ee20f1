package unnamed;

/**
 * The update channel of a running check, as UpdateChecker.checkForUpdate's frame
 * (UpdateCheckContinuation) keeps it across the manifest fetch; {@link UpdateChannel} is the one
 * kind.
 */
public interface InstallRecord {
}
