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

    private static ArrayList listOf(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }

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

    @Test
    public void savesAWordWithItsSentenceAndReadsItBackAfterReopening() {
        AppDatabase_Impl database = open("words.db");
        WordContextEntity sentence = new WordContextEntity("C1", "She read the letter twice.", SAVED, null, null);
        LogEntry word = new LogEntry("W1", "letter", 13, 6, null, SAVED, null, "C1", null);

        database.wordRepository().insertWords(listOf(sentence), FRAME);
        database.wordCollectionRepository().insertWordCollections(listOf(word), FRAME);

        assertTrue(database.connectionManager.validate(database.connection()).isValid);
        database.close();

        AppDatabase_Impl reopened = open("words.db");
        assertEquals(sentence, reopened.wordRepository().removeWord("C1", FRAME));
        assertEquals(listOf(word), reopened.wordCollectionRepository().findCollectionsByIds(listOf("W1"), FRAME));
        assertEquals(word, reopened.wordCollectionRepository().findWordCollectionByWord("letter", FRAME));
        reopened.close();
    }

    @Test
    public void deletingAWordTakesItsPhrasesAlong() {
        AppDatabase_Impl database = open("cascade.db");
        database.wordRepository().insertWords(listOf(new WordContextEntity("C1", "He took off early.", SAVED, null, null)), FRAME);
        LogEntry group = new LogEntry("W1", "took off", 3, 8, null, SAVED, null, "C1", null);
        database.wordCollectionRepository().insertWordCollections(listOf(group), FRAME);
        database.wordCollectionRepository().insertWordCollectionPhrases(listOf(
                new AuthorRecord("P1", "took", 3, 4, null, SAVED, null, "W1"),
                new AuthorRecord("P2", "off", 8, 3, null, SAVED, null, "W1")), FRAME);

        database.wordCollectionRepository().deleteWordCollection(group, FRAME);

        assertEquals(listOf(), database.wordCollectionRepository().loadWordCollectionPhrases(FRAME));
        database.close();
    }

    @Test
    public void aNewDatabaseRecordsEachWriteForSync() {
        AppDatabase_Impl database = open("sync.db");
        database.wordRepository().insertWords(listOf(new WordContextEntity("C1", "A new line.", SAVED, null, null)), FRAME);

        SqlConnection connection = database.connection();
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM sync_device WHERE id = 1"));
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM sync_state WHERE collection = 'wordContexts' AND recordId = 'C1' AND pending = 1 AND deleted = 0"));
        database.close();
    }

    @Test
    public void aVersion5FileIsBroughtToTheCurrentSchemaWhenOpened() {
        Context context = RuntimeEnvironment.getApplication();
        Database old = new Database(SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("v5.db"), null));
        DatabaseSchemaHelper.createAllTables(old);
        new SwitchableInsertionAdapter((byte) 28).insert(old, new WordContextEntity("C1", "Kept across versions.", SAVED, null, null));
        old.db.setVersion(5);
        old.close();

        AppDatabase_Impl database = open("v5.db");
        SqlConnection connection = database.connection();

        assertEquals(7, database.connection().db.getVersion());
        TableInfo.ValidationResult result = database.connectionManager.validate(connection);
        assertTrue(result.expectedFoundMsg, result.isValid);
        assertEquals(1, count(connection, "SELECT COUNT(*) FROM word_contexts WHERE id = 'C1' AND importedPackId IS NULL"));
        database.close();
    }

    @Test
    public void theSyncMigrationMarksEveryExistingRowAndStopsWhileApplying() {
        Database connection = new Database(SQLiteDatabase.create(null));
        DatabaseSchemaHelper.createAllTables(connection);
        connection.execSQL("DROP TABLE sync_state");
        connection.execSQL("DROP TABLE sync_device");
        new SwitchableInsertionAdapter((byte) 28).insert(connection, new WordContextEntity("C1", "Written before sync.", SAVED, null, null));

        new AppDatabaseMigration(2, 3, (byte) 0).migrate((SqlConnection) connection);

        assertEquals(1, count(connection, "SELECT COUNT(*) FROM sync_state WHERE collection = 'wordContexts' AND recordId = 'C1' AND pending = 1 AND changedAt = " + SAVED.toEpochMilli()));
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
        AppDatabase_Impl database = open("old.db");
        try {
            database.connection();
            throw new AssertionError("opened a version 3 file without migrations");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("from 3 to 7"));
        }
        assertFalse(database.isOpen());
    }
}
