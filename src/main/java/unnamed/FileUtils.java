package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** File helpers that the crash handler and the database backup call. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Replaces the file's content with the text in the given character set. */
    public static void writeText(File file, String text, Charset charset) throws IOException {
        Files.write(file.toPath(), text.getBytes(charset));
    }

    /**
     * Copies the file to the target, creating the target's folders (Kotlin's copyTo; the mask
     * marks the defaulted arguments, and with bit 4 set overwrite keeps its default, false, so an
     * existing target fails with FileAlreadyExistsException).
     */
    public static File copyTo(File source, File target, int mask) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        if ((mask & 4) != 0) {
            Files.copy(source.toPath(), target.toPath());
        } else {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return target;
    }
}
