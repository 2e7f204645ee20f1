/*
 * Action with two modes over a DataStoreOwner. Mode 0 resolves the backing file and records its
 * path in a shared static set, so two stores cannot open the same file, then returns a new
 * StoreInstance. Any other mode returns the data of the owner's current StoreInstance. Every
 * throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class FileStoreInitializer implements Action {

    public final byte mode;
    public final DataStoreOwner store;

    public FileStoreInitializer(DataStoreOwner dataStoreOwner, byte b) {
        this.mode = b;
        this.store = dataStoreOwner;
    }

    @Override
    public final Object run() {
        try {
            switch (this.mode) {
                case 0:
                    FileHolder roomClient = this.store.holder;
                    // The canonical form makes different spellings of one path, such as
                    // dir/../dir/a and dir/a, map to the same key in the set.
                    File value = ((File) roomClient.provider.run()).getCanonicalFile();
                    // The contains check and the add run under one lock, so two threads opening
                    // the same file cannot both pass the check.
                    synchronized (FileHolder.LOCK) {
                        String absolutePath = value.getAbsolutePath();
                        Set<String> set = FileHolder.ACTIVE_FILES;
                        if (set.contains(absolutePath)) {
                            throw new IllegalStateException(
                                    ("There are multiple DataStores active for the same file: "
                                            + absolutePath
                                            + ". You should either maintain your DataStore as a"
                                            + " singleton or confirm that there is no two DataStore's"
                                            + " active on the same file (by confirming that the scope"
                                            + " is cancelled).")
                                            .toString());
                        }
                        absolutePath.getClass();
                        set.add(absolutePath);
                    }
                    Storage storage = (Storage) roomClient.factory.create(value);
                    return new StoreInstance(value, storage, new StorageHandler(value, (byte) 23));
                default:
                    DataStoreOwner dataStoreOwner = this.store;
                    return ((StoreInstance) dataStoreOwner.state.getValue()).data;
            }
        } catch (Throwable thrown) {
            // run declares no checked exceptions, so an IOException from getCanonicalFile leaves
            // through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
