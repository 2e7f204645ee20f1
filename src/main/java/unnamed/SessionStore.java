package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Two stores under one name. Over a directory it is the crash store ({@link CacheDirs}): the
 * application makes one over noBackupFilesDir/crashes before anything else, for the crash handler
 * and the launch task. Over a context it is the sync service's session store: the signed-in
 * account in files/sync/session.json.
 */
public class SessionStore extends CacheDirs {
    /** The session file (the store's directory when it is the crash store). */
    public final File file;
    public final File sessionFile;

    public SessionStore(File dir) {
        super(dir);
        this.file = dir;
        this.sessionFile = dir;
    }

    public SessionStore(Context context) {
        this(new File(context.getFilesDir(), "sync"), new File(context.getFilesDir(), "sync/session.json"));
    }

    private SessionStore(File dir, File file) {
        super(dir);
        this.file = file;
        this.sessionFile = file;
    }

    /** The stored account, or null when none is stored or the file cannot be read. */
    public final UserAccount load() {
        return UserAccount.read(this.file);
    }

    public final void save(UserAccount session) {
        UserAccount.write(this.file, session);
    }

    public final UserAccount currentUser() {
        return load();
    }

    public final UserAccount currentAccount() {
        return load();
    }
}
