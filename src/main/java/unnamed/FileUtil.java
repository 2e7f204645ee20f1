package unnamed;

import java.io.File;

/** File helpers (Kotlin's FilesKt) under the name the service factory calls them by. */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Copies the file to the target, as Kotlin's copyTo with its defaults masked by {@code defaults}
     * (bit 1: overwrite, left false; bit 2: the buffer size). An existing target is not replaced.
     */
    public static File copyTo(File source, File target, int defaults) {
        return kotlin.io.FilesKt.copyTo(source, target, false, 8192);
    }
}
