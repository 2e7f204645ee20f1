package app.ciji.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.host;
import static app.ciji.ScreenDriver.tapAt;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

import app.ciji.WordCollectApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AddWordViewModel;
import unnamed.CaptureActivity;
import unnamed.ImageBytes;
import unnamed.SearchState;

/**
 * Capture from other apps: a share (SEND) and a text selection (PROCESS_TEXT) reach
 * CaptureActivity.onCreate, which splits the text, the page URL and a shared image off, logs what
 * it hands on and shows the add-word screen in a sheet: with the text and its page as the source,
 * or on the photo path for a shared image. Saving a marked word stores it, shows the toast and
 * closes the activity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    private static boolean logged(String line) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.endsWith(line)) {
                return true;
            }
        }
        return false;
    }

    /** The activity's add-word view model (kept in its view model store by the capture sheet). */
    private static AddWordViewModel model(CaptureActivity activity) {
        return (AddWordViewModel) activity.store().get(AddWordViewModel.KEY.storeKey());
    }

    @Test
    public void sharedTextOpensTheAddWordScreenWithItsPage() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "\u201cHello\u201d https://ex.com/a#:~:text=x");
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        settle(activity);

        // "Hello" is 5 characters; the URL is kept apart and there is no subject.
        assertTrue(logged("[capture] ShareCaptureActivity text=5 chars image=false url=true subject=false"));
        assertNotNull(host(activity).boundsOfTag("add_pick_text"));
        SearchState state = (SearchState) model(activity).uiState.getValue();
        assertEquals("Hello", state.text);
        assertEquals("https://ex.com/a", ((ImageBytes) state.source).url);
    }

    @Test
    public void selectedTextOpensTheAddWordScreenTrimmed() {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, " word ");
        ProcessTextCaptureActivity activity = Robolectric.buildActivity(ProcessTextCaptureActivity.class, intent).setup().get();
        settle(activity);

        assertTrue(logged("[capture] ProcessTextCaptureActivity text=4 chars image=false url=false subject=false"));
        assertNotNull(host(activity).boundsOfTag("add_pick_text"));
        assertEquals("word", ((SearchState) model(activity).uiState.getValue()).text);
    }

    @Test
    public void sharedImageOpensThePhotoPath() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo));
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        AddWordViewModel model = model(activity);
        // The photo is read off the main thread; its preview comes back through the main looper.
        for (int i = 0; i < 50 && model.imagePreview.getValue() == null; i++) {
            Thread.sleep(100);
            settle(activity);
        }

        assertTrue(logged("[capture] ShareCaptureActivity text=0 chars image=true url=false subject=false"));
        assertNotNull(model.imagePreview.getValue());
        assertFalse(activity.isFinishing());
    }

    /** Taps the node tagged tag, as a finger would: at its centre, or its first few pixels when atStart. */
    private static void tap(CaptureActivity activity, String tag, boolean atStart) {
        Rect bounds = host(activity).boundsOfTag(tag);
        assertNotNull(tag + " not shown", bounds);
        tapAt(activity, atStart ? bounds.left + 4 : bounds.exactCenterX(), bounds.exactCenterY());
    }

    @Test
    public void savingAMarkedWordStoresItAndCloses() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "ran");
        ShareCaptureActivity activity = Robolectric.buildActivity(ShareCaptureActivity.class, intent).setup().get();
        settle(activity);

        // The shared text opens on the pick page: mark the word, then save it.
        tap(activity, "add_pick_text", true);
        tap(activity, "add_save", false);
        // The save runs off the main thread; its result comes back through the main looper.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            settle(activity);
        }

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        SQLiteDatabase database = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("wordcollect.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor rows = database.rawQuery("SELECT highlightStart, highlightLength FROM word_collections WHERE word = ?", new String[]{"ran"})) {
            assertTrue(rows.moveToFirst());
            assertEquals(0, rows.getInt(0));
            assertEquals(3, rows.getInt(1));
        } finally {
            database.close();
        }
    }
}
