package unnamed;

/**
 * Where a marked word's look-up stands, as the look-up card shows it: loading, loaded with its
 * definitions ({@link LookupLoaded}), nothing found, or failed (with a retry). The values the
 * view model keeps for each mark ({@link Usage}) are these.
 */
public interface LookupState {
}
