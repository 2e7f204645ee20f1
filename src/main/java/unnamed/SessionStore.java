package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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

    /**
     * Over cacheDir/updates it is the store of update packages: the file that holds the build's
     * package once downloaded.
     */
    public final File apkFileFor(BuildInfo build) {
        return new File(this.sessionFile, "ciji-" + build.versionCode + ".apk");
    }

    /** The build's package when it is here with the manifest's size and SHA-256, else null. */
    public final File findVerifiedFile(BuildInfo build) {
        File file = apkFileFor(build);
        if (!file.isFile() || file.length() != build.size) {
            return null;
        }
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[65536];
            for (int read; (read = input.read(buffer)) >= 0; ) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString().equals(build.sha256) ? file : null;
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Deletes the packages, finished or partial (ciji-<n>.apk, ciji-<n>.apk.part), of builds up to
     * this one (91); a number too large for an int is kept.
     */
    public final void deleteOldBuilds() {
        File[] files = this.sessionFile.listFiles();
        if (files == null) {
            return;
        }
        Pattern pattern = Pattern.compile("^ciji-(\\d+)\\.apk(\\.part)?$");
        for (File file : files) {
            Matcher matcher = pattern.matcher(file.getName());
            if (!matcher.matches()) {
                continue;
            }
            try {
                if (Integer.parseInt(matcher.group(1)) <= 91) {
                    file.delete();
                }
            } catch (NumberFormatException tooLarge) {
                // kept
            }
        }
    }
}
