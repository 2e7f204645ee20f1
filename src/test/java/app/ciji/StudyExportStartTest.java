package app.ciji;

import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.pause;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.LogEntry;
import unnamed.PremiumBilling;
import unnamed.SuspendFrame;
import unnamed.WordContextEntity;
import app.ciji.data.db.AppDatabase;

/**
 * The study export from MainActivity's start, with the purchase set by the test (the
 * billing stand-in answers unpaid): Settings' study export row opens the export screen; its
 * options are chosen and the export button writes the file, which the system's create-document
 * screen saves where the person chose; a custom range chosen with the date picker's months and days
 * exports the words added in that range only.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the settings' data rows and the export's options are on it without scrolling.
@Config(application = WordCollectApp.class, qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyExportStartTest {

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

    private static MainActivity exportScreen() throws Exception {
        PremiumBilling.paid = true;
        AppDatabase database = ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        ArrayList<Object> sentences = new ArrayList<>();
        sentences.add(new WordContextEntity("C1", "The cat sat on the mat.", Instant.now(), null, null));
        ArrayList<Object> words = new ArrayList<>();
        words.add(new LogEntry("W1", "cat", 4, 3, null, Instant.now(), null, "C1", null));
        database.wordRepository().insertWords(sentences, new Frame());
        database.wordCollectionRepository().insertWordCollections(words, new Frame());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(activity);
        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");
        tap(activity, "settings_row_study_export");
        assertNotNull("no export screen", await(activity, "export_action"));
        return activity;
    }

    /** Taps the export button until the export starts (it is enabled once the scope's words are counted). */
    private static ShadowActivity.IntentForResult export(MainActivity activity) {
        for (int i = 0; i < 500; i++) {
            tap(activity, "export_action");
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started;
            }
            pause(activity);
        }
        return null;
    }

    @Test
    public void chosenFormatIsWrittenAndSavedThroughTheDocumentScreen() throws Exception {
        MainActivity activity = exportScreen();
        tap(activity, "export_scope_last7");
        tap(activity, "export_format_csv");
        tap(activity, "export_hint_0");

        ShadowActivity.IntentForResult save = export(activity);
        assertNotNull("no document screen", save);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.getAction());
        assertEquals("text/csv", save.intent.getType());
        String name = save.intent.getStringExtra(Intent.EXTRA_TITLE);
        assertTrue(name, name.endsWith(".csv"));
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.csv");
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        settle(activity);

        String text = new String(Files.readAllBytes(chosen.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.startsWith("\uFEFF"));
        assertTrue(text, text.contains("The {{c1::cat}} sat on the mat."));
    }

    /** Exports in the format tagged formatTag and saves the file where the document screen says; its bytes. */
    private static byte[] saved(MainActivity activity, String formatTag, String type) throws Exception {
        tap(activity, "export_scope_all");
        tap(activity, formatTag);
        ShadowActivity.IntentForResult save = export(activity);
        assertNotNull("no document screen", save);
        assertEquals(type, save.intent.getType());
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), save.intent.getStringExtra(Intent.EXTRA_TITLE));
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        settle(activity);
        return Files.readAllBytes(chosen.toPath());
    }

    @Test
    public void spreadsheetIsAWorkbookWithTheWord() throws Exception {
        byte[] file = saved(exportScreen(), "export_format_xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");

        TreeSet<String> entries = new TreeSet<>();
        String sheet = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
                if (entry.getName().equals("xl/worksheets/sheet1.xml")) {
                    sheet = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        assertTrue(entries.toString(), entries.contains("[Content_Types].xml") && entries.contains("xl/workbook.xml"));
        assertNotNull(entries.toString(), sheet);
        assertTrue(sheet, sheet.contains("cat") && sheet.contains("The cat sat on the mat."));
    }

    @Test
    public void wordListPdfOpens() throws Exception {
        byte[] file = saved(exportScreen(), "export_format_pdf_list", "application/pdf");
        String text = new String(file, StandardCharsets.ISO_8859_1);

        // A reader starts at startxref: the table there gives each object's place.
        assertTrue(text.startsWith("%PDF-1."));
        Matcher start = Pattern.compile("startxref\n(\\d+)\n%%EOF\n$").matcher(text);
        assertTrue(start.find());
        int xref = Integer.parseInt(start.group(1));
        assertTrue(text.startsWith("xref\n0 ", xref));
        Matcher row = Pattern.compile("(\\d{10}) 00000 n ").matcher(text.substring(xref));
        int objects = 0;
        while (row.find()) {
            objects++;
            assertTrue(text.startsWith(objects + " 0 obj", Integer.parseInt(row.group(1))));
        }
        assertTrue(text, text.contains("/Type /Catalog /Pages 2 0 R"));
        // The first page's image holds its pixels in full, some of them dark (the text).
        Matcher image = Pattern.compile("/Width (\\d+) /Height (\\d+) .*?/Length (\\d+) >>\nstream\n").matcher(text);
        assertTrue(image.find());
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(file, image.end(), Integer.parseInt(image.group(3))))) {
            in.transferTo(pixels);
        }
        byte[] rgb = pixels.toByteArray();
        assertEquals(Integer.parseInt(image.group(1)) * Integer.parseInt(image.group(2)) * 3, rgb.length);
        int dark = 0;
        for (byte value : rgb) {
            if ((value & 0xFF) < 100) {
                dark++;
            }
        }
        assertTrue(String.valueOf(dark), dark > 0);
    }

    @Test
    public void scopeWithoutWordsLeavesTheButtonOff() throws Exception {
        MainActivity activity = exportScreen();
        // Today's review session holds no word, so there is nothing to export.
        tap(activity, "export_scope_today");
        for (int i = 0; i < 25; i++) {
            pause(activity);
        }
        tap(activity, "export_action");
        for (int i = 0; i < 25; i++) {
            pause(activity);
        }
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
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
        MainActivity activity = exportScreen();
        tap(activity, "export_scope_custom");
        tap(activity, "export_format_csv");

        // From: the first day three months before that of its date (today less six days), before "dog";
        // To: the first day of last month, after "dog" and before today.
        choose(activity, R.string.export_custom_from, 3);
        choose(activity, R.string.export_custom_to, 1);

        ShadowActivity.IntentForResult save = export(activity);
        assertNotNull("no document screen", save);
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "range.csv");
        shadowOf(activity).receiveResult(save.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        settle(activity);
        String text = new String(Files.readAllBytes(chosen.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("The {{c1::dog}} ran home."));
        assertFalse(text, text.contains("cat"));
    }
}
