package unnamed;

import java.io.File;

/**
 * The crash store under the name the application and the exit-info pass give it
 * ({@link CacheDirs}): the application makes one over noBackupFilesDir/crashes before anything
 * else, for the crash handler and the launch task.
 */
public class SessionStore extends CacheDirs {

    public SessionStore(File dir) {
        super(dir);
    }
}
