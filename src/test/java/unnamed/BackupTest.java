/*
 * Tests the backup in both directions with the app's own classes. Export runs BackupExporter on a
 * hand-built database filled with two sentences, two words and one topic. Import writes the backup
 * text to a cache file and runs BackupRestoreTask with a WordImporter on a fresh database. Each
 * test edits the exported text where needed, then checks the ImportResult counts and, for the
 * round trip, a second export.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The backup as the app's parts make it: an export of the database read back as JSON, and the
 * import of that file (BackupRestoreTask, the import screen's block) into a fresh database. The
 * database is built as the app's builder builds it; the hub that would hand these parts out
 * (AppComponents) is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackupTest {
    /**
     * SAVED dates the rows, and EXPORTED is the time passed to the exporter, which comes back as
     * exportedAt.
     */
    private static final Instant SAVED = Instant.parse("2024-03-01T08:00:00Z");
    private static final Instant EXPORTED = Instant.parse("2024-03-05T10:15:00Z");

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private static final class CallerFrame extends SuspendFrame {
        CallerFrame() {
            super(null);
        }
    }

    /**
     * One frame shared by every store call, since none of them suspends.
     */
    private static final CallerFrame FRAME = new CallerFrame();

    /** Counts the calls of the import's feed refresh (the hub's DependencyFactory kind 25). */
    private static final class RefreshCount implements Provider {
        int calls;

        /**
         * Each call of the import's refresh is counted. The round trip expects exactly one call
         * per import.
         */
        @Override
        public Object create() {
            calls++;
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Runs a suspending block of the (scope, continuation) form to its end on the test thread.
     */
    private static Object run(kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * The store insert methods take an ArrayList, so the items are copied into a new one.
     */
    private static ArrayList listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /** A database of a fresh install, on its own file. */
    private static AppDatabase_Impl open(String name) {
        // The configuration holds the migration container, and auto-migrations are added to it
        // afterwards. allowMainThreadQueries lets the stores run on the test thread, and the
        // Unconfined scope runs launched work at once on the caller.
        Context context = RuntimeEnvironment.getApplication();
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        MigrationContainer migrations = new MigrationContainer((byte) 2);
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath(name).getPath(),
                migrations, callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.allowMainThreadQueries = true;
        DatabaseSchema openDelegate = database.createOpenDelegate();
        database.connectionManager = new TransactionWrapper(configuration, openDelegate, null);
        for (Object migration : database.getAutoMigrations(new LinkedHashMap())) {
            migrations.addMigration((Migration) migration);
        }
        database.invalidationTracker = database.createInvalidationTracker();
        database.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        return database;
    }

    /** Two sentences with a saved word each, and a topic holding the first word. */
    private static AppDatabase_Impl filled() {
        AppDatabase_Impl database = open("words.db");
        // "cat" is characters 4 to 7 of C1, and "letter" is characters 13 to 19 of C2. W2 also has
        // the note "twice" and an interval of 3 days.
        database.wordRepository().insertWords(listOf(
                new WordContextEntity("C1", "The cat sat on the mat.", SAVED, null, null),
                new WordContextEntity("C2", "She read the letter twice.", SAVED, null, null)), FRAME);
        database.wordCollectionRepository().insertWordCollections(listOf(
                new LogEntry("W1", "cat", 4, 3, null, SAVED, null, "C1", null),
                new LogEntry("W2", "letter", 13, 6, "twice", SAVED, null, "C2", 3)), FRAME);
        // The topic and its membership go in by plain SQL, with addDate stored as epoch
        // milliseconds.
        database.connection().db.execSQL("INSERT INTO topics (id, title, kind, addDate) VALUES (?, ?, ?, ?)",
                new Object[]{"T1", "Animals", "manual", SAVED.toEpochMilli()});
        database.connection().db.execSQL("INSERT INTO topic_memberships (id, topicId, wordCollectionId, confidence) VALUES (?, ?, ?, ?)",
                new Object[]{"M1", "T1", "W1", 1.0});
        return database;
    }

    private static String export(AppDatabase database) throws InterruptedException {
        BackupExporter exporter = new BackupExporter(database);
        return (String) run((scope, c) -> exporter.exportBackup(EXPORTED, (Continuation) c));
    }

    /** Imports the text as a chosen backup file into the database, as the import screen's block does. */
    private static ImportResult importInto(AppDatabase_Impl database, String backup, RefreshCount refresh) throws Exception {
        // Every call writes to the same file name, so a second import overwrites the first file's
        // text.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen-backup.json");
        Files.write(file.toPath(), backup.getBytes(StandardCharsets.UTF_8));
        WordImporter importer = new WordImporter(database, new TopicFeedIndexService(database), refresh);
        BackupRestoreTask task = new BackupRestoreTask(file.getName(), importer, RuntimeEnvironment.getApplication(), Uri.fromFile(file), null, 1);
        return (ImportResult) run((scope, c) -> task.restore((Continuation) c));
    }

    @Test
    public void anExportHoldsTheBatchKeysAndEverySentence() throws Exception {
        JSONObject backup = new JSONObject(export(filled()));

        // All five keys must appear, even where their arrays are empty.
        for (String key : new String[]{"wordContexts", "contextSources", "wordCollections", "wordCollectionPhrases", "wordDefinitions"}) {
            assertTrue(key, backup.has(key));
        }
        assertEquals(2, backup.getJSONArray("wordContexts").length());
        // Index 1 is W2's word, so the export lists the words in the order they were inserted.
        assertEquals("letter", backup.getJSONArray("wordCollections").getJSONObject(1).getString("word"));
        assertEquals(1, backup.getJSONArray("topics").length());
        assertEquals("2024-03-05T10:15:00Z", backup.getString("exportedAt"));
    }

    @Test
    public void anImportIntoAFreshDatabaseGivesTheSameWordsBack() throws Exception {
        String backup = export(filled());
        AppDatabase_Impl fresh = open("fresh.db");
        RefreshCount refresh = new RefreshCount();

        ImportResult result = importInto(fresh, backup, refresh);

        assertEquals(Integer.valueOf(2), result.inserted.get("WordContext"));
        assertEquals(Integer.valueOf(2), result.inserted.get("WordCollection"));
        assertEquals(0, result.failedTotal());
        // One refresh per import, however many rows it brings in.
        assertEquals(1, refresh.calls);
        JSONObject before = new JSONObject(backup);
        JSONObject after = new JSONObject(export(fresh));
        // Only the sentence and word arrays are compared. A match means the fresh database now
        // holds rows that export exactly as the originals did.
        assertEquals(before.getJSONArray("wordContexts").toString(), after.getJSONArray("wordContexts").toString());
        assertEquals(before.getJSONArray("wordCollections").toString(), after.getJSONArray("wordCollections").toString());
        fresh.close();
    }

    @Test
    public void aWordEditWithoutASentenceIsImported() throws Exception {
        // The replace only changes the text if the export holds this exact empty array. Otherwise
        // the backup stays as exported, and the edit assertion below fails.
        String backup = export(filled()).replace("\"addWordEdits\":[]",
                "\"addWordEdits\":[{\"word\":\"cat\",\"highlightStart\":0,\"highlightLength\":3}]");
        AppDatabase_Impl fresh = open("edits.db");

        ImportResult result = importInto(fresh, backup, new RefreshCount());

        assertEquals(0, result.failedTotal());
        assertEquals(Integer.valueOf(1), result.inserted.get("AddWordEdit"));
        // Importing the file again finds the edit already there.
        assertEquals(null, importInto(fresh, backup, new RefreshCount()).inserted.get("AddWordEdit"));
        fresh.close();
    }

    @Test
    public void aPhraseOfAWordInNeitherTheFileNorTheStoreIsSkippedWithAnError() throws Exception {
        // W404 is neither in the file nor in the fresh store, so the phrase has no word to attach
        // to.
        String backup = export(filled()).replace("\"wordCollectionPhrases\":[]",
                "\"wordCollectionPhrases\":[{\"id\":\"P9\",\"highlightStart\":0,\"highlightLength\":3,\"wordCollectionId\":\"W404\"}]");
        AppDatabase_Impl fresh = open("dangling.db");

        ImportResult result = importInto(fresh, backup, new RefreshCount());

        assertEquals(Integer.valueOf(1), result.skipped.get("WordCollectionPhrase"));
        assertEquals(null, result.inserted.get("WordCollectionPhrase"));
        assertEquals(1, result.errors.size());
        // The bad phrase is skipped alone, and both words from the file are still inserted.
        assertEquals(Integer.valueOf(2), result.inserted.get("WordCollection"));
        fresh.close();
    }
}
