/*
 * Opcode 0 builds a DataStoreImpl for the canonical file that the registry's path provider
 * returns. It first claims that path in the static DataStoreRegistry.activeFiles set under
 * DataStoreRegistry.LOCK and fails if another store already holds it. Any other opcode returns the
 * store held in the cache's current state. Exceptions, checked ones included, propagate unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFileProvider implements Action {
    public final byte opcode;
    public final Cache cache;

    public DataStoreFileProvider(Cache cache, byte opcode) {
        this.opcode = opcode;
        this.cache = cache;
    }

    @Override
    public final Object call() {
        try {
            switch (this.opcode) {
                case 0:
                    Cache delegate = this.cache;
                    DataStoreRegistry registry = delegate.registry;
                    // Canonicalizing makes different spellings of one path, such as relative forms
                    // or symlinks, collide in the active-file check.
                    File canonicalFile = ((File) registry.pathProvider.call()).getCanonicalFile();
                    synchronized (DataStoreRegistry.LOCK) {
                        String path = canonicalFile.getAbsolutePath();
                        Set activeFiles = DataStoreRegistry.activeFiles;
                        if (activeFiles.contains(path)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + path + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        path.getClass();
                        activeFiles.add(path);
                    }
                    // The serializer is produced per file by the registry from the canonical file.
                    return new DataStoreImpl(canonicalFile, (StoreSerializer) registry.serializer.accept(canonicalFile), new CorruptionHandler(canonicalFile, (byte) 21));
                default:
                    return ((DataStoreImpl) this.cache.state.getValue()).store;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from getCanonicalFile) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
