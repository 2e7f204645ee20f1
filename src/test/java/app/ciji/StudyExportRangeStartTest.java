package app.ciji;

import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.ciji.data.db.AppDatabase;
import unnamed.LogEntry;
import unnamed.PremiumBilling;
import unnamed.SuspendFrame;
import unnamed.WordContextEntity;

/**
 * The study export's custom range chosen with its date picker, from MainActivity's start: From and
 * To are set by turning the picker's months and tapping a day, and the export holds the words added
 * in that range only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WordCollectApp.class, qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyExportRangeStartTest {

    @After
    public void unpaid() {
        PremiumBilling.paid = false;
    }

    /** The caller's frame for the stores' calls; their blocks answer at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }

    /** Opens the picker from the row labelled label, turns back months months, takes the first day and confirms. */
    private static void choose(MainActivity activity, int label, int months) {
        TopicsFromDetailTest.tapText(activity, activity.getString(label));
        assertNotNull("no date picker", await(activity, "date_picker"));
        for (int i = 0; i < months; i++) {
            // The navigation row holds the previous-month arrow, then the next-month one.
            Rect arrows = await(activity, "date_picker_navigation");
            ScreenDriver.tapAt(activity, arrows.left + arrows.width() / 4f, arrows.exactCenterY());
        }
        tap(activity, "date_picker_day_1");
        tap(activity, "date_picker_ok");
        settle(activity);
    }

    @Test
    public void theRangeChosenInThePickerIsExported() throws Exception {
        // "dog" added 70 days ago, beside the export screen's "cat" of today.
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        ArrayList<Object> sentences = new ArrayList<>();
        java.time.Instant added = LocalDate.now().minusDays(70).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant();
        sentences.add(new WordContextEntity("C2", "The dog ran home.", added, null, null));
        ArrayList<Object> words = new ArrayList<>();
        words.add(new LogEntry("W2", "dog", 4, 3, null, added, null, "C2", null));
        database.wordRepository().insertWords(sentences, new Frame());
        database.wordCollectionRepository().insertWordCollections(words, new Frame());
        MainActivity activity = StudyExportStartTest.exportScreen();
        tap(activity, "export_scope_custom");
        tap(activity, "export_format_csv");

        // From: the first day three months before that of its date (today less six days), before "dog";
        // To: the first day of last month, after "dog" and before today.
        choose(activity, R.string.export_custom_from, 3);
        choose(activity, R.string.export_custom_to, 1);

        ShadowActivity.IntentForResult save = StudyExportStartTest.export(activity);
        assertNotNull("no document screen", save);
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "range.csv");
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        settle(activity);
        String text = new String(Files.readAllBytes(chosen.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("The {{c1::dog}} ran home."));
        assertFalse(text, text.contains("cat"));
    }
}
