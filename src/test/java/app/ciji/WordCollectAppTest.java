package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.CrashHandler;

/** What WordCollectApp.onCreate sets up: the components and the crash handler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
public class WordCollectAppTest {

    @Test
    public void onCreateBuildsTheComponentsBehindOneCrashHandler() {
        WordCollectApp app = (WordCollectApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getComponents().getDatabase());
        assertEquals(new File(app.getFilesDir(), "logs"), app.getComponents().logStore.dir);

        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);
        // A second start of the application object wraps no second handler around the first.
        app.onCreate();
        assertEquals(installed, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void anUncaughtExceptionLeavesAReportAndItsTimeInTheCrashFolder() throws Exception {
        // One handler serves the whole process, so its folder is the one it was installed with.
        File crashes = ((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).storage.dir;
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("boom");
        }, "worker");
        thread.start();
        thread.join();

        List<String> handled = Files.readAllLines(new File(crashes, "handled.txt").toPath());
        File report = new File(crashes, "crash-" + handled.get(handled.size() - 1) + ".json");
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("java.lang.IllegalStateException") && text.contains("\"worker\""));
    }
}
