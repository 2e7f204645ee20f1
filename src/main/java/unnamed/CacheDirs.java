package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A directory of crash reports: one {@code crash-<ms>.json} file per report, and
 * {@code handled.txt}, the times of the crashes that the in-process handler has written (one a
 * line), which the exit-info pass reads so that it does not report the same crash twice.
 */
public class CacheDirs {
    public final File dir;

    public CacheDirs(File dir) {
        this.dir = dir;
    }

    /** Writes the report (a JSON object) as {@code crash-<at>.json}, creating the directory. */
    public final void writeReport(Object report, long at) throws IOException {
        this.dir.mkdirs();
        Files.write(new File(this.dir, "crash-" + at + ".json").toPath(),
                String.valueOf(report).getBytes(StandardCharsets.UTF_8));
    }

    /** The exit-info pass writes its reports the same way as the handler. */
    public final void writeCrashReport(Object report, long at) throws IOException {
        writeReport(report, at);
    }

    /**
     * The handled crash times from handled.txt, oldest first; a missing or unreadable file gives
     * none, and a line that is no number is skipped.
     */
    public final List<Long> entries() {
        ArrayList<Long> times = new ArrayList<>();
        File file = new File(this.dir, "handled.txt");
        List<String> lines;
        try {
            lines = file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            return times;
        }
        for (String line : lines) {
            try {
                times.add(Long.parseLong(line.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return times;
    }

    /** The exit-info pass's name for {@link #entries()}. */
    public final List<Long> loadHandledIds() {
        return entries();
    }
}
