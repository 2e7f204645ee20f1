/*
 * Drives CrashHandler directly with a recording previous handler and reads back the JSON report it
 * writes. It also calls CommonUtils.buildCrashReport directly to see how the stack list is built.
 * The first test checks the report fields, that the file name and the last line of handled.txt
 * carry the report's at value, and that the exception is handed on. The second checks where a
 * looping cause chain and an overlong stack are cut.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The crash handler as the application installs it (CrashHandler over the crash store): an
 * uncaught exception is written as a JSON report (CommonUtils.buildCrashReport), its time goes
 * into handled.txt, and the previous handler still gets the exception.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class CrashReportTest {
    /**
     * Each test gets a fresh folder, removed afterwards, so one test's reports never count in
     * another's onlyReport check.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final class Recorder implements Thread.UncaughtExceptionHandler {
        final List<Throwable> seen = new ArrayList<>();

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            this.seen.add(throwable);
        }
    }

    /**
     * Asserts there is exactly one crash-*.json file. If the directory was never made, listFiles
     * answers null and the length read throws.
     */
    private static File onlyReport(File dir) {
        File[] reports = dir.listFiles((parent, name) -> name.startsWith("crash-") && name.endsWith(".json"));
        assertEquals(1, reports.length);
        return reports[0];
    }

    @Test
    public void uncaughtExceptionIsReportedAndHandedOn() throws Exception {
        // The crashes directory is not created here, so a report found in it shows that the
        // handler's store made it.
        File dir = new File(this.folder.getRoot(), "crashes");
        Recorder previous = new Recorder();
        CrashHandler handler = new CrashHandler(previous, new CrashPolicy((byte) 9), "f56bdcf", new SessionStore(dir));
        IllegalStateException crash = new IllegalStateException("boom", new IOException("disk full"));

        // The thread is never started; only its name reaches the report.
        handler.uncaughtException(new Thread("worker-1"), crash);

        assertEquals(1, previous.seen.size());
        assertSame(crash, previous.seen.get(0));
        File report = onlyReport(dir);
        JSONObject json = new JSONObject(new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8));
        assertEquals("exception", json.getString("kind"));
        assertEquals("java.lang.IllegalStateException", json.getString("name"));
        assertEquals("worker-1", json.getString("thread"));
        assertEquals("f56bdcf", json.getString("commit"));
        assertEquals("handler", json.getString("source"));
        long at = json.getLong("at");
        // The file name is built from the same at value: for example, at 1700000000000 gives
        // crash-1700000000000.json.
        assertEquals("crash-" + at + ".json", report.getName());
        JSONArray stack = json.getJSONArray("stack");
        boolean causeHeader = false;
        for (int i = 0; i < stack.length(); i++) {
            causeHeader |= stack.getString(i).equals("Caused by: java.io.IOException");
        }
        assertTrue(causeHeader);
        List<String> handled = Files.readAllLines(new File(dir, "handled.txt").toPath(), StandardCharsets.UTF_8);
        // Only the last line is compared, after trimming, so earlier entries in handled.txt do not
        // matter.
        assertEquals(String.valueOf(at), handled.get(handled.size() - 1).trim());
    }

    /** A cause chain that loops back on itself ends at the repeat, and a long chain stops at 300 stack lines. */
    @Test
    public void causeCycleEndsAndLongStacksAreCut() throws Exception {
        StackTraceElement frame = new StackTraceElement("a.B", "c", "B.java", 1);
        RuntimeException first = new RuntimeException("first");
        RuntimeException second = new RuntimeException("second", first);
        // first and second are now each other's cause, and each has two frames.
        first.initCause(second);
        first.setStackTrace(new StackTraceElement[] {frame, frame});
        second.setStackTrace(new StackTraceElement[] {frame, frame});

        JSONObject cyclic = new JSONObject(CommonUtils.buildCrashReport(first, null, 5L, "119", "c").toString());

        // The five lines are first's two frames, a Caused by header for second, and second's two
        // frames. The walk stops when the cause comes back to first, and the top exception gets no
        // header line.
        assertEquals(5, cyclic.getJSONArray("stack").length());
        // isNull holds whether the thread key is absent or JSON null.
        assertTrue(cyclic.isNull("thread"));

        StackTraceElement[] many = new StackTraceElement[250];
        java.util.Arrays.fill(many, frame);
        IOException cause = new IOException("cause");
        cause.setStackTrace(java.util.Arrays.copyOf(many, 100));
        IllegalStateException top = new IllegalStateException("top", cause);
        top.setStackTrace(many);

        JSONArray stack = new JSONObject(CommonUtils.buildCrashReport(top, "main", 5L, "119", "c").toString()).getJSONArray("stack");

        assertEquals(300, stack.length());
        // The top's 250 frames fill indices 0 to 249 and the cause's header takes index 250, so
        // only 49 of the cause's 100 frames fit under the 300-line cap.
        assertEquals("Caused by: java.io.IOException", stack.getString(250));
    }
}
