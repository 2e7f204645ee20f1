package app.ciji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.host;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.tapAt;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.drawnTexts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LogEntry;
import unnamed.SuspendFrame;

/**
 * Adding a word from MainActivity's start: Home's add button opens the add-word sheet (the capture
 * activity, with no text); a word typed there, marked and saved is a row in the database, the sheet
 * closes, and Home's feed shows the word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWordFromHomeTest {

    @Test
    public void wordAddedFromHomeIsSavedAndShownOnHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(home);
        tap(home, "home_add_button");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull("the add button starts nothing", started);
        Class<? extends Activity> sheetClass = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
        Activity sheet = Robolectric.buildActivity(sheetClass, started).setup().get();
        settle(sheet);

        tap(sheet, "add_input");
        InputConnection input = host(sheet).onCreateInputConnection(new EditorInfo());
        input.commitText("Letters", 1);
        settle(sheet);
        tap(sheet, "add_start_picking");
        // The one word of the text is marked by a tap on it.
        Rect text = await(sheet, "add_pick_text");
        tapAt(sheet, text.left + 8, text.exactCenterY());
        await(sheet, "add_marks_tray");
        tap(sheet, "add_save");
        for (int i = 0; i < 100 && !sheet.isFinishing(); i++) {
            SystemClock.sleep(20);
            settle(sheet);
        }
        assertTrue(sheet.isFinishing());

        LogEntry word = (LogEntry) ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase()
                .wordCollectionRepository().findWordCollectionByWord("Letters", new Frame());
        assertNotNull(word);
        assertEquals("Letters", word.word);
        assertNotNull(word.wordContextId);

        List<String> shown = drawnTexts(home);
        for (int i = 0; i < 100 && !shown.contains("Letters"); i++) {
            SystemClock.sleep(20);
            settle(home);
            shown = drawnTexts(home);
        }
        assertTrue(shown.toString(), shown.contains("Letters"));
    }

    /** The caller's frame for the store's call; its block answers at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
