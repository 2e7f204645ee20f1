/*
 * Seeds the database with one sentence and one word that names it. It then drives MainActivity
 * through the more menu, Settings and the export row, and finds the dialog's "Save to file" label
 * by redrawing the window onto a probing canvas. The request the tap starts must be a
 * create-document request for JSON with a timestamped title. Answering it with a file in the app's
 * files folder lets the app write the backup there, and the test reads that file back through the
 * import's decoder.
 */
package app.ciji;

import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static app.ciji.ScreenDriver.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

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
import org.robolectric.shadows.ShadowActivity;

import app.ciji.data.db.AppDatabase;
import unnamed.BackupCodec;
import unnamed.LogEntry;
import unnamed.SuspendFrame;
import unnamed.WcDataBatch;
import unnamed.WordContextEntity;

/**
 * A backup exported from MainActivity's start: Settings' "Export backup" row writes the
 * backup, its dialog's "Save to file" opens the system's create-document screen, and the document
 * chosen there holds the backup, which the import's decoder reads back with the saved word.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the settings' data rows are on it without scrolling.
@Config(application = WordCollectApp.class, qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupExportStartTest {

    /** The caller's frame for the stores' calls; their blocks answer at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }

    /** Where the window draws text (its middle, in window pixels), or null while it draws none such. */
    private static float[] textAt(Activity activity, String wanted) {
        // The whole decor view is drawn, and its size sets the bitmap's. The window must already
        // be laid out, because a zero width or height makes createBitmap throw.
        View decor = activity.getWindow().getDecorView();
        // The one-slot array lets the anonymous canvas hand back a result, since locals it
        // captures must be effectively final. When the text is drawn more than once in a pass, the
        // last draw wins.
        final float[][] found = new float[1][];
        // The probe overrides only drawText with a range and drawTextRun. Text drawn through the
        // other overloads is not checked.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                check(text.substring(start, end), x, y, paint);
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x,
                    float y, boolean isRtl, Paint paint) {
                check(text.subSequence(start, end).toString(), x, y, paint);
            }

            // getMatrix is deprecated, hence the suppression.
            @SuppressWarnings("deprecation")
            private void check(String text, float x, float y, Paint paint) {
                if (text.equals(wanted)) {
                    // The middle is the run's start plus half its measured width, and a third of
                    // the text size above the baseline. For text 100 px wide at x=20, baseline
                    // y=60 and size 30, that gives (70, 50) before mapping.
                    float[] middle = {x + paint.measureText(text) / 2, y - paint.getTextSize() / 3};
                    // The canvas matrix holds the drawing view's offset, so mapping turns its
                    // local point into window pixels that tapAt takes.
                    getMatrix().mapPoints(middle);
                    found[0] = middle;
                }
            }
        };
        // draw runs synchronously, so found is set by the time it returns, and null means the text
        // was not drawn in this pass.
        decor.draw(canvas);
        return found[0];
    }

    @Test
    public void backupIsSavedWhereChosenAndReadBack() throws Exception {
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        ArrayList<Object> sentences = new ArrayList<>();
        sentences.add(new WordContextEntity("C1", "The cat sat on the mat.", Instant.now(), null, null));
        ArrayList<Object> words = new ArrayList<>();
        words.add(new LogEntry("W1", "cat", 4, 3, null, Instant.now(), null, "C1", null));
        // The sentence row goes in before the word row whose context field names C1.
        database.wordRepository().insertWords(sentences, new Frame());
        database.wordCollectionRepository().insertWordCollections(words, new Frame());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity);
        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");
        tap(activity, "settings_row_export_backup");
        // The dialog shows only after the export has run, so the label is looked for again after
        // each pause, up to 500 tries, before the assertion fails.
        float[] save = textAt(activity, "Save to file");
        for (int i = 0; save == null && i < 500; i++) {
            pause(activity);
            save = textAt(activity, "Save to file");
        }
        assertNotNull("no save button", save);
        tapAt(activity, save[0], save[1]);

        // Robolectric starts no real document screen; the shadow only records the request, which
        // is taken here to check and answer.
        ShadowActivity.IntentForResult document = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no document screen", document);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, document.intent.getAction());
        assertEquals("application/json", document.intent.getType());
        String name = document.intent.getStringExtra(Intent.EXTRA_TITLE);
        // The title must be wordcollect-backup-, eight digits, a dash, four digits and .json.
        assertTrue(name, name.matches("wordcollect-backup-\\d{8}-\\d{4}\\.json"));
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.json");
        // receiveResult delivers RESULT_OK with the chosen file's Uri to the activity's result
        // callback, as a user's pick would. settle then lets the write finish before the file is
        // read.
        shadowOf(activity).receiveResult(document.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        settle(activity);

        // Decoding checks that the file round-trips through the import's decoder. The raw text
        // check adds that the sentence text itself was written.
        String json = new String(Files.readAllBytes(chosen.toPath()), StandardCharsets.UTF_8);
        WcDataBatch backup = BackupCodec.INSTANCE.decode(json);
        assertEquals(1, backup.wordContexts.size());
        assertEquals(1, backup.wordCollections.size());
        assertTrue(json, json.contains("The cat sat on the mat."));
    }
}
