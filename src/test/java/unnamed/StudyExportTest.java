/*
 * Builds an export manager over a fresh on-disk database seeded with three words of different
 * ages, one of them in today's review session. It then exports to CSV under three kinds of scope.
 * Each export runs through runBlocking with the block's continuation passed to the manager.
 * csvLines checks the byte-order mark and CRLF line ends before splitting the file into lines. A
 * header line comes first, so a count of n lines means n − 1 words, as the 41-day export of all
 * three words giving 4 lines shows.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ciji.data.db.AppDatabase;
import app.ciji.data.db.AppDatabase_Impl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The study export as the app builds it (DependencyFactory kind 14, built here with the same
 * parts): each scope takes its words (the last n days, a date range with both ends counted, today's
 * review session). The formats and an empty scope: StudyExportStartTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyExportTest {
    /**
     * A frame with no parent, passed as the continuation argument to the inserts that seed the
     * database.
     */
    private static final class CallerFrame extends SuspendFrame {
        CallerFrame() {
            super(null);
        }
    }

    private static final CallerFrame FRAME = new CallerFrame();

    /** The export texts from the app's resources (the hub's DependencyFactory kind 22). */
    private static final class ExportTexts implements Provider {
        @Override
        public Object create() {
            // The settings are built from the application's resources each time create is called.
            return AppHelpersKt.buildExportSettings(RuntimeEnvironment.getApplication().getResources());
        }
    }

    /** A database of a fresh install, built as the app's builder builds it. */
    private static AppDatabase_Impl open(String name) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        MigrationContainer migrations = new MigrationContainer((byte) 2);
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath(name).getPath(),
                migrations, callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        AppDatabase_Impl database = new AppDatabase_Impl();
        // Main-thread queries are allowed because the seeding and queries run on the test thread.
        database.allowMainThreadQueries = true;
        DatabaseSchema openDelegate = database.createOpenDelegate();
        database.connectionManager = new TransactionWrapper(configuration, openDelegate, null);
        // Auto-migrations are added to the container the configuration already holds.
        for (Object migration : database.getAutoMigrations(new LinkedHashMap())) {
            migrations.addMigration((Migration) migration);
        }
        database.invalidationTracker = database.createInvalidationTracker();
        // The database's scope uses the unconfined dispatcher, so its work starts on the calling
        // thread.
        database.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        return database;
    }

    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        // Blocks the calling thread until the block completes, so each export's file exists when
        // run returns.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static ArrayList listOf(Object... items) {
        // Copies into an ArrayList, since the list from Arrays.asList cannot change size.
        return new ArrayList(Arrays.asList(items));
    }

    private static LocalDate today() {
        // Uses the system default zone, the same one whose date the review task row is written
        // with.
        return LocalDate.now(ZoneId.systemDefault());
    }

    /**
     * Three saved words: "cat" added today and in today's review session, "letter" three days
     * ago, "harbour" forty days ago.
     */
    private static BackupManager exportWithWords() {
        AppDatabase database = open("words.db");
        Instant now = Instant.now();
        database.wordRepository().insertWords(listOf(
                new WordContextEntity("C1", "Hi. The cat sat on the mat.", now, null, null),
                new WordContextEntity("C2", "She read the letter twice.", now.minus(3, ChronoUnit.DAYS), null, null),
                new WordContextEntity("C3", "Boats rest in the harbour.", now.minus(40, ChronoUnit.DAYS), null, null)), FRAME);
        // Each word points at its context by id (W1 to C1, W2 to C2, W3 to C3) and is dated with
        // it: now, three days ago and forty days ago.
        database.wordCollectionRepository().insertWordCollections(listOf(
                new LogEntry("W1", "cat", 8, 3, null, now, null, "C1", null),
                new LogEntry("W2", "letter", 13, 6, null, now.minus(3, ChronoUnit.DAYS), null, "C2", null),
                new LogEntry("W3", "harbour", 18, 7, null, now.minus(40, ChronoUnit.DAYS), null, "C3", null)), FRAME);
        // The task's day is today's date as LocalDate.toString writes it, and local id 7 is the
        // one the link row below points at.
        database.connection().db.execSQL("INSERT INTO review_tasks_today (localId, addDate, day) VALUES (?, ?, ?)",
                new Object[]{7, now.toEpochMilli(), today().toString()});
        // Only W1 is linked to task 7, so the session scope holds cat alone.
        database.connection().db.execSQL("INSERT INTO review_task_today_words (taskId, wordCollectionId) VALUES (?, ?)",
                new Object[]{7, "W1"});
        // No definition language is in effect.
        kotlin.jvm.functions.Function1 definitionLanguage = continuation -> null;
        return new BackupManager(database, RuntimeEnvironment.getApplication().getCacheDir(), new ExportTexts(), definitionLanguage);
    }

    private static File export(BackupManager manager, Meta format, ReportStrategy scope) throws InterruptedException {
        // The continuation runBlocking supplies goes straight to export, so the export's
        // suspensions are resumed on runBlocking's loop.
        return (File) run((s, c) -> manager.export(format, scope, HintStyle.FIRST_LETTER_AND_LENGTH, (Continuation) c));
    }

    private static List<String> csvLines(File file) throws Exception {
        byte[] bytes = Files.readAllBytes(file.toPath());
        // The first three bytes must be the UTF-8 byte-order mark; the text is decoded from after
        // it.
        assertArrayEquals(new byte[]{(byte) 0xEF, (byte) 0xBB, (byte) 0xBF}, Arrays.copyOf(bytes, 3));
        String text = new String(bytes, 3, bytes.length - 3, StandardCharsets.UTF_8);
        assertTrue(text.endsWith("\r\n"));
        // split drops the trailing empty string after the final CRLF, so the list holds exactly
        // the header and one line per word.
        return Arrays.asList(text.split("\r\n"));
    }

    @Test
    public void eachScopeTakesItsWords() throws Exception {
        BackupManager manager = exportWithWords();

        // Today is the first of the n days, so 41 days reach back to the word of forty days ago.
        assertEquals(4, csvLines(export(manager, Meta.CSV, new DaysStrategy(41))).size());
        // Seven days reach cat (today) and letter (three days ago) but not harbour, giving the
        // header plus two.
        assertEquals(3, csvLines(export(manager, Meta.CSV, new DaysStrategy(7))).size());
        // Both ends count, given in either order.
        List<String> range = csvLines(export(manager, Meta.CSV, new RangeStrategy(today().minusDays(20), today().minusDays(40))));
        // From 40 to 20 days ago takes harbour alone, dated exactly 40 days back, which shows the
        // far end is counted.
        assertEquals(2, range.size());
        assertTrue(range.get(1), range.get(1).startsWith("harbour,"));
        List<String> session = csvLines(export(manager, Meta.CSV, NoneStrategy.INSTANCE));
        // The session scope gives the header plus cat, the one word linked to today's review task.
        assertEquals(2, session.size());
        assertTrue(session.get(1), session.get(1).startsWith("cat,"));
    }
}
