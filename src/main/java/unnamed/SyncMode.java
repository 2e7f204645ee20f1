package unnamed;

/** The mode a {@link SyncOptions} is made with: Inherit, the one value the first commit names. */
public enum SyncMode {
    Inherit
}
