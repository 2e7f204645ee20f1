/*
 * Drives MainActivity from Home's menu to the backup import screen by tapping tagged views. It
 * builds a backup file from a second database, using the app's own exporter. The document picker's
 * result is then faked with that file's Uri. Once the summary shows, the test reads the app's
 * database with raw SQL to find the imported word in its sentence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static app.ciji.ScreenDriver.settle;
import static app.ciji.ScreenDriver.await;
import static app.ciji.ScreenDriver.tap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.ciji.MainActivity;
import app.ciji.WordCollectApp;
import app.ciji.data.db.AppDatabase;
import app.ciji.data.db.AppDatabase_Impl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Restoring a backup from MainActivity's start: Home's menu, Settings, the backup import
 * row, the document picker; the chosen file is read back into the app's database and the screen
 * shows the import's summary.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the settings' data rows are on it without scrolling.
@Config(application = WordCollectApp.class, qualifiers = "w360dp-h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupImportStartTest {
    private static final Instant SAVED = Instant.parse("2024-03-01T08:00:00Z");

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private static final class CallerFrame extends SuspendFrame {
        CallerFrame() {
            super(null);
        }
    }

    /** A backup file of another install with one saved word in its sentence, written by the app's exporter. */
    private static File backupOfAnotherInstall() throws Exception {
        // Builds a second database on other.db the same way the app's builder does, fills it with
        // one sentence and one word, and exports it. "cat" is characters 4 to 7 of the sentence.
        Context context = RuntimeEnvironment.getApplication();
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        MigrationContainer migrations = new MigrationContainer((byte) 2);
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath("other.db").getPath(),
                migrations, callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        AppDatabase_Impl other = new AppDatabase_Impl();
        other.allowMainThreadQueries = true;
        other.connectionManager = new TransactionWrapper(configuration, other.createOpenDelegate(), null);
        for (Object migration : other.getAutoMigrations(new LinkedHashMap())) {
            migrations.addMigration((Migration) migration);
        }
        other.invalidationTracker = other.createInvalidationTracker();
        other.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        other.wordRepository().insertWords(new ArrayList(Arrays.asList(
                new WordContextEntity("C1", "The cat sat on the mat.", SAVED, null, null))), new CallerFrame());
        other.wordCollectionRepository().insertWordCollections(new ArrayList(Arrays.asList(
                new LogEntry("W1", "cat", 4, 3, null, SAVED, null, "C1", null))), new CallerFrame());
        BackupExporter exporter = new BackupExporter(other);
        // runBlocking drives the suspending export to its end, so the JSON string is complete
        // before the database closes.
        String backup = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> exporter.exportBackup(SAVED, (Continuation) c));
        other.close();
        File file = new File(context.getCacheDir(), "picked-backup.json");
        // Written as UTF-8 to the cache directory, so the picker's file Uri can be read back by
        // the import.
        Files.write(file.toPath(), backup.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void chosenBackupIsReadBackIntoTheApp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // settle lets the first screen finish composing before the tags are looked up.
        settle(activity);

        // Each tap finds a view by its tag. The awaits that follow fail the test with their
        // message if the next screen's tag never shows.
        tap(activity, "home_more_button");
        tap(activity, "home_menu_settings");
        assertNotNull("no settings", await(activity, "settings_back_button"));
        tap(activity, "settings_row_import_backup");
        assertNotNull("no import screen", await(activity, "import_cancel_button"));
        // Written before the picker opens, so the file exists when the result is delivered.
        File backup = backupOfAnotherInstall();
        tap(activity, "select_backup_button");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Delivers RESULT_OK for the very intent the app started, with the backup's file Uri as
        // data.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));

        assertNotNull("no import summary", await(activity, "import_summary_text"));
        AppDatabase_Impl database = (AppDatabase_Impl) ((WordCollectApp) RuntimeEnvironment.getApplication()).getComponents().getDatabase();
        // A count of one shows the imported word is the only saved word joined to a sentence in
        // the app's database.
        try (Cursor words = database.connection().db.rawQuery(
                "SELECT c.context, w.word FROM word_collections w JOIN word_contexts c ON c.id = w.wordContextId", null)) {
            assertEquals(1, words.getCount());
            words.moveToFirst();
            assertEquals("The cat sat on the mat.", words.getString(0));
            assertEquals("cat", words.getString(1));
        }
    }
}
