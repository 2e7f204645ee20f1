/*
 * Points the app's review store at a ReplacementServer, signs in through ScreenDriver, saves a
 * word through the add-word activity that Home starts, then taps Settings' sync row and polls the
 * server until it holds that word's record. The server URL is set before MainActivity is built,
 * and the server is stopped in the finally block even when an assertion fails. The word's id,
 * which keys the server lookup, is read from the local database only after the sheet has finished
 * saving.
 */
package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.tapAt;
import static app.ciji.ScreenDriver.signInFromHome;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.type;
import static app.ciji.ScreenDriver.drawnTexts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.ReplacementServer;
import unnamed.LogEntry;
import unnamed.SuspendFrame;

/**
 * Syncing from MainActivity's start against the replacement server: signed in through the sign-in
 * screen, a word saved through the add-word sheet reaches the account's records on the server after
 * Settings' "Sync now", and the account row draws the signed-in address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncFromSettingsTest {

    @Test
    public void wordSavedWhileSignedInReachesTheServerOnSyncNow() throws Exception {
        ReplacementServer server = ReplacementServer.start(0);
        server.setListenSupported(false);
        try {
            ((WordCollectApp) RuntimeEnvironment.getApplication()).components().getReviewStore().setDeveloperServerUrl(server.baseUrl());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            pause(home);
            signInFromHome(home, server);
            // Signing in leaves the activity on Settings; the back button returns it to Home,
            // where the add button is.
            tap(home, "settings_back_button");

            tap(home, "home_add_button");
            // Robolectric records the started activity without launching it, so the sheet is built
            // here from the intent's component class and the intent itself.
            Intent started = shadowOf(home).getNextStartedActivity();
            Class<? extends Activity> sheetClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            Activity sheet = Robolectric.buildActivity(sheetClass, started).setup().get();
            pause(sheet);
            type(sheet, "add_input", "Letters");
            tap(sheet, "add_start_picking");
            Rect text = await(sheet, "add_pick_text");
            // Taps 8 pixels inside the text's left edge, on the first letters, which picks the
            // word that the marks tray then holds.
            tapAt(sheet, text.left + 8, text.exactCenterY());
            await(sheet, "add_marks_tray");
            tap(sheet, "add_save");
            // The sheet finishes only once its save is done; this waits up to 100 pauses, and the
            // assertion below fails if it never finishes.
            for (int i = 0; i < 100 && !sheet.isFinishing(); i++) {
                pause(sheet);
            }
            assertTrue(sheet.isFinishing());
            LogEntry word = (LogEntry) ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase()
                    .wordCollectionRepository().findWordCollectionByWord("Letters", new Frame());

            tap(home, "home_more_button");
            tap(home, "home_menu_settings");
            tap(home, "settings_row_sync_now");
            Map<String, Object> record = server.record("a@b.c", "wordCollections", word.id);
            // The upload is not done when the tap returns, so the server's record is read again
            // after each pause, up to 100 times.
            for (int i = 0; i < 100 && record == null; i++) {
                pause(home);
                record = server.record("a@b.c", "wordCollections", word.id);
            }
            assertNotNull("the word is not on the server", record);
            assertEquals("Letters", record.get("word"));
            assertTrue(drawnTexts(home).toString(), drawnTexts(home).contains("a@b.c"));
        } finally {
            server.stop();
        }
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
