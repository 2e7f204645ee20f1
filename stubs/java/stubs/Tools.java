package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Part of the replacement backend (a stand-in written from the app's client calls, not the real
 * service): runs the Debian programs that do the work (wn, espeak-ng, lame, tesseract) and
 * returns what they print.
 */
final class Tools {
    private Tools() {
    }

    /** Runs a command; a missing program, a time-out or a non-zero exit is an IOException. */
    static byte[] run(List<String> command, long timeoutSeconds) throws IOException {
        return run(command, timeoutSeconds, false);
    }

    /** As {@link #run(List, long)}; anyExit keeps the output whatever the exit status. */
    static byte[] run(List<String> command, long timeoutSeconds, boolean anyExit) throws IOException {
        Process process;
        try {
            process = new ProcessBuilder(command).redirectErrorStream(false).start();
        } catch (IOException e) {
            throw new IOException(command.get(0) + " is not installed here: " + e.getMessage(), e);
        }
        process.getOutputStream().close();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // Both streams are drained at once so that a chatty stderr cannot stall the program.
        Thread errReader = new Thread(() -> copy(process.getErrorStream(), err), "stubs-stderr");
        errReader.setDaemon(true);
        errReader.start();
        copy(process.getInputStream(), out);
        try {
            if (!process.waitFor(timeoutSeconds, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException(command.get(0) + " took longer than " + timeoutSeconds + " s");
            }
            errReader.join(1000);
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new IOException("interrupted", e);
        }
        if (process.exitValue() != 0 && !anyExit) {
            throw new IOException(command.get(0) + " failed (" + process.exitValue() + "): "
                    + err.toString(StandardCharsets.UTF_8).trim());
        }
        return out.toByteArray();
    }

    static String runText(List<String> command, long timeoutSeconds, boolean anyExit) throws IOException {
        return new String(run(command, timeoutSeconds, anyExit), StandardCharsets.UTF_8);
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        byte[] buffer = new byte[8192];
        try (InputStream input = in) {
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException ignored) {
            // The process ended; whatever was read is kept.
        }
    }
}
