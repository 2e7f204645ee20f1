package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Whole-file reads and writes under the short name the export coroutines call (Kotlin's
 * File.readBytes and File.writeBytes); {@link FileIo} is the same for the components hub.
 */
public final class FileBytes {
    private FileBytes() {
    }

    /** The file's bytes. */
    public static byte[] n0(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** Replaces the file's content with the bytes. */
    public static void q0(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }
}
