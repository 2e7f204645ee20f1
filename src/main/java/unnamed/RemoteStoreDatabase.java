package unnamed;

/** The app database under the name that one of its stores is built with; see {@link Database2}. */
public interface RemoteStoreDatabase {
}
