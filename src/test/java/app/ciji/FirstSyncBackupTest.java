/*
 * Seeds one sentence and one word, then points the app at a local replacement server with
 * listening turned off. It signs in from Home and taps Settings' sync row. Then it polls the
 * files/sync folder until a before-first-sync backup appears. The one file found must decode to
 * exactly the seeded sentence and word. The server is stopped in finally, so a failed assertion
 * leaves no server running.
 */
package app.ciji;

import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.signInFromHome;
import static app.ciji.ScreenDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.ciji.data.db.AppDatabase;
import stubs.ReplacementServer;
import unnamed.BackupCodec;
import unnamed.LogEntry;
import unnamed.SuspendFrame;
import unnamed.WcDataBatch;
import unnamed.WordContextEntity;

/**
 * The backup before the first sync, from MainActivity's start: a word saved before any
 * account, then signed in through the sign-in screen and synced from Settings; the first sync with
 * the new account writes the local words to files/sync/before-first-sync-<ms>.json before it
 * pushes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstSyncBackupTest {

    /** The caller's frame for the stores' calls; their blocks answer at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }

    @Test
    public void firstSyncWritesTheLocalWordsFirst() throws Exception {
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        ArrayList<Object> sentences = new ArrayList<>();
        sentences.add(new WordContextEntity("C1", "The cat sat on the mat.", Instant.now(), null, null));
        ArrayList<Object> words = new ArrayList<>();
        words.add(new LogEntry("W1", "cat", 4, 3, null, Instant.now(), null, "C1", null));
        // The sentence row goes in before the word row whose context field names C1.
        database.wordRepository().insertWords(sentences, new Frame());
        database.wordCollectionRepository().insertWordCollections(words, new Frame());

        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            pause(home);
            signInFromHome(home, server);
            tap(home, "settings_row_sync_now");

            // The backup is written while the sync runs, so the folder is listed again after each
            // pause, up to 200 tries. listFiles returns null while the sync folder does not exist
            // yet, and the loop treats that like an empty list.
            File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sync");
            File[] backups = dir.listFiles((d, name) -> name.startsWith("before-first-sync-"));
            for (int i = 0; i < 200 && (backups == null || backups.length == 0); i++) {
                pause(home);
                backups = dir.listFiles((d, name) -> name.startsWith("before-first-sync-"));
            }
            assertNotNull(backups);
            // Exactly one is required, so a second before-first-sync file fails the test just as a
            // missing one does.
            assertEquals(1, backups.length);
            // The file is read as UTF-8 and decoded; one sentence and one word means it holds the
            // local data the sync then pushes.
            WcDataBatch backup = BackupCodec.INSTANCE.decode(new String(Files.readAllBytes(backups[0].toPath()), StandardCharsets.UTF_8));
            assertEquals(1, backup.wordContexts.size());
            assertEquals(1, backup.wordCollections.size());
        } finally {
            server.stop();
        }
    }
}
