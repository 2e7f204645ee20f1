/*
 * Builds the app database by hand on a file in the app's database folder and checks it end to end.
 * It saves a word or phrase through ContextRepository and reads it back after reopening, checks
 * cascade deletes and sync bookkeeping on writes, and runs migrations from older files. Store
 * calls are made directly with the shared FRAME, while the repository's suspend call goes through
 * runBlocking. Each test uses its own file name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ciji.data.db.AppDatabase;
import app.ciji.data.db.AppDatabase_Impl;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app database: its file, its schema, its stores and its migrations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {
    /**
     * One fixed save time lets expected entities and the changedAt value be written out exactly.
     */
    private static final Instant SAVED = Instant.ofEpochMilli(1_700_000_000_000L);

    /** Builds the database the way the app's builder does, on a file in the app's database folder. */
    private static AppDatabase_Impl open(String name) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        MigrationContainer migrations = new MigrationContainer((byte) 2);
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath(name).getPath(),
                migrations, callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        AppDatabase_Impl database = new AppDatabase_Impl();
        // Lets the tests run queries synchronously on the calling thread.
        database.allowMainThreadQueries = true;
        DatabaseSchema openDelegate = database.createOpenDelegate();
        database.connectionManager = new TransactionWrapper(configuration, openDelegate, null);
        // These are registered after the wrapper is built but before any connection is asked for.
        // The file is opened on the first connection call, as the last test shows, so the
        // migrations are in place when an upgrade runs.
        for (Object migration : database.getAutoMigrations(new LinkedHashMap())) {
            migrations.addMigration((Migration) migration);
        }
        database.invalidationTracker = database.createInvalidationTracker();
        // The unconfined dispatcher starts launched work in the calling thread, and the supervisor
        // job keeps one failed child from cancelling the scope.
        database.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        return database;
    }

    /**
     * Copies the items into a fresh ArrayList, since Arrays.asList gives a fixed-size view.
     */
    private static ArrayList listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

    /**
     * Reads column 0 of the first row only, so it suits single-row queries such as COUNT(*). The
     * statement is closed even when a read throws.
     */
    private static long count(SqlConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        try {
            statement.step();
            return statement.getLong(0);
        } finally {
            statement.close();
        }
    }

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private static final class CallerFrame extends SuspendFrame {
        CallerFrame() {
            super(null);
        }
    }

    private static final CallerFrame FRAME = new CallerFrame();

    /** The add-word repository as the app's factory joins it (the lemma matcher here knows no lemmas). */
    private static ContextRepository contexts(AppDatabase database) {
        TopicFeedIndexService feed = new TopicFeedIndexService(database);
        return new ContextRepository(database, feed, new ScopedJob(database, (ProcessingOptions) form -> null, feed));
    }

    /** Saves the text with one picked word or phrase through the repository; answers the context id. */
    private static String save(ContextRepository repository, String text, TextSpan... spans) throws InterruptedException {
        // All spans go into one WordList inside a one-element list, so several spans make one
        // picked phrase, not separate words. runBlocking supplies the continuation that the
        // suspend call takes.
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, frame) ->
                repository.addSavedContext(text, listOf(new WordList(listOf((Object[]) spans))), null, new LinkedHashMap(), SAVED, frame));
    }

    @Test
    public void savesAWordWithItsSentenceAndReadsItBackAfterReopening() throws InterruptedException {
        AppDatabase_Impl database = open("words.db");
        String text = "She read the letter twice.";

        // Span 13+6 is "letter", because "She read the " is 13 characters long.
        String contextId = save(contexts(database), text, new TextSpan(13, 6));

        // The schema is validated before the file is closed and reopened, so the reads below come
        // from the file alone.
        assertTrue(database.connectionManager.validate(database.connection()).isValid);
        database.close();

        AppDatabase_Impl reopened = open("words.db");
        assertEquals(new WordContextEntity(contextId, text, SAVED, null, null), reopened.wordRepository().removeWord(contextId, FRAME));
        LogEntry word = (LogEntry) reopened.wordCollectionRepository().findWordCollectionByWord("letter", FRAME);
        // The collection id is generated, so it is taken from the row read back; every other field
        // must match exactly.
        assertEquals(new LogEntry(word.id, "letter", 13, 6, null, SAVED, null, contextId, null), word);
        assertEquals(listOf(word), reopened.wordCollectionRepository().findCollectionsByIds(listOf(word.id), FRAME));
        reopened.close();
    }

    @Test
    public void aPhraseInPartsIsSavedAsOneWordFromItsFirstPartToItsLastWithAPhraseRowPerPart() throws InterruptedException {
        AppDatabase_Impl database = open("phrase.db");

        // Spans 3+4 and 11+3 are "took" and "off".
        String contextId = save(contexts(database), "He took it off early.", new TextSpan(3, 4), new TextSpan(11, 3));

        LogEntry phrase = (LogEntry) database.wordCollectionRepository().findWordCollectionByWord("took it off", FRAME);
        // The word runs from the first part's start, 3, to the last part's end, 11 + 3 = 14. That
        // makes its length 11 and its text includes "it".
        assertEquals(new LogEntry(phrase.id, "took it off", 3, 11, null, SAVED, null, contextId, null), phrase);
        ArrayList parts = new ArrayList();
        for (Object part : (java.util.List) database.wordCollectionRepository().findPhrasesByCollectionIds(listOf(phrase.id), FRAME)) {
            AuthorRecord record = (AuthorRecord) part;
            parts.add(record.word + "@" + record.highlightStart + "+" + record.highlightLength);
        }
        // Sorting makes the comparison independent of the order in which rows come back; "off@"
        // sorts before "took@".
        parts.sort(null);
        assertEquals(listOf("off@11+3", "took@3+4"), parts);
        database.close();
    }

    @Test
    public void deletingAWordTakesItsPhrasesAlong() {
        AppDatabase_Impl database = open("cascade.db");
        database.wordRepository().insertWords(listOf(new WordContextEntity("C1", "He took off early.", SAVED, null, null)), FRAME);
        // W1 spans 3+8, from "took" at 3+4 to the end of "off" at 8+3.
        LogEntry group = new LogEntry("W1", "took off", 3, 8, null, SAVED, null, "C1", null);
        database.wordCollectionRepository().insertWordCollections(listOf(group), FRAME);
        database.wordCollectionRepository().insertWordCollectionPhrases(listOf(
                new AuthorRecord("P1", "took", 3, 4, null, SAVED, null, "W1"),
                new AuthorRecord("P2", "off", 8, 3, null, SAVED, null, "W1")), FRAME);

        database.wordCollectionRepository().deleteWordCollection(group, FRAME);

        // Both phrase rows pointed at W1, so an empty list shows that deleting the collection
        // removed them.
        assertEquals(listOf(), database.wordCollectionRepository().loadWordCollectionPhrases(FRAME));
        database.close();
    }

    @Test
    public void aNewDatabaseRecordsEachWriteForSync() {
        AppDatabase_Impl database = open("sync.db");
        database.wordRepository().insertWords(listOf(new WordContextEntity("C1", "A new line.", SAVED, null, null)), FRAME);

        SqlConnection connection = database.connection();
        // insertWords alone, with no sync call, was enough to leave the device row with id 1 and a
        // pending row for C1.
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM sync_device WHERE id = 1"));
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM sync_state WHERE collection = 'wordContexts' AND recordId = 'C1' AND pending = 1 AND deleted = 0"));
        database.close();
    }

    @Test
    public void aVersion5FileIsBroughtToTheCurrentSchemaWhenOpened() {
        Context context = RuntimeEnvironment.getApplication();
        Database old = new Database(SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v5.db"), null));
        // The tables are created in their current form and only the stored version is set to 5, so
        // opening runs the path from 5 to 7 over them.
        DatabaseSchemaHelper.createAllTables(old);
        new SwitchableInsertionAdapter((byte) 28).insert(old, new WordContextEntity("C1", "Kept across versions.", SAVED, null, null));
        old.db.setVersion(5);
        old.close();

        AppDatabase_Impl database = open("v5.db");
        SqlConnection connection = database.connection();

        assertEquals(7, database.connection().db.getVersion());
        TableInfo.ValidationResult result = database.connectionManager.validate(connection);
        // The expected-found message becomes the failure text if validation fails.
        assertTrue(result.expectedFoundMsg, result.isValid);
        // The row written before the upgrade survives, with importedPackId NULL.
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM word_contexts WHERE id = 'C1' AND importedPackId IS NULL"));
        database.close();
    }

    @Test
    public void theSyncMigrationMarksEveryExistingRowAndStopsWhileApplying() {
        // This is an in-memory database, and dropping the two sync tables means the migration must
        // create them itself.
        Database connection = new Database(SQLiteDatabase.create(null));
        DatabaseSchemaHelper.createAllTables(connection);
        connection.execSQL("DROP TABLE sync_state");
        connection.execSQL("DROP TABLE sync_device");
        new SwitchableInsertionAdapter((byte) 28).insert(connection, new WordContextEntity("C1", "Written before sync.", SAVED, null, null));

        new AppDatabaseMigration(2, 3, (byte) 0).migrate((SqlConnection) connection);

        // changedAt must equal SAVED in millis (1_700_000_000_000), the saved time of the row that
        // existed before the migration.
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM sync_state WHERE collection = 'wordContexts' AND recordId = 'C1' AND pending = 1 AND changedAt = " + SAVED.toEpochMilli()));
        // Once applying is set on the device row, the later insert of C2 leaves no sync_state row.
        connection.execSQL("UPDATE sync_device SET applying = 1 WHERE id = 1");
        new SwitchableInsertionAdapter((byte) 28).insert(connection, new WordContextEntity("C2", "Applied from the server.", SAVED, null, null));
        assertEquals(0, count(connection, "SELECT COUNT(*) FROM sync_state WHERE recordId = 'C2'"));
        connection.close();
    }

    @Test
    public void anOlderFileWithNoMigrationPathIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.setVersion(3);
        old.close();
        // Building the database does not read the file; the refusal comes on the first connection
        // call.
        AppDatabase_Impl database = open("old.db");
        try {
            database.connection();
            // An AssertionError is not an IllegalStateException, so it escapes the catch and fails
            // the test.
            throw new AssertionError("opened a version 3 file without migrations");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("from 3 to 7"));
        }
        // After the refused upgrade, the database reports itself as not open.
        assertFalse(database.isOpen());
    }
}
