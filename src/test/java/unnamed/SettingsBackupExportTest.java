/*
 * A database is built as a fresh install would build it and wrapped in a BackupExporter, and the
 * settings row's tap action is invoked with four state holders. The test then polls until the
 * exported or the error state is set, giving up after 20 seconds. It checks the file's folder, its
 * name pattern and its length against the bytes handed back, and checks that busy is cleared and
 * that large stays null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ciji.data.db.AppDatabase;
import app.ciji.data.db.AppDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings' "Export backup" row as the data group builds it (ActionLambda2 kind 1): a tap runs
 * the export coroutine (BackupExportCoroutine kinds 4 and 3), which writes the backup file under the
 * cache and hands it to the screen's result state, the busy flag set meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsBackupExportTest {

    /** A database of a fresh install, built as the app's builder builds it. */
    private static AppDatabase_Impl open(Context context) {
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        MigrationContainer migrations = new MigrationContainer((byte) 2);
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath("settings-export.db").getPath(),
                migrations, callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        AppDatabase_Impl database = new AppDatabase_Impl();
        database.allowMainThreadQueries = true;
        DatabaseSchema openDelegate = database.createOpenDelegate();
        database.connectionManager = new TransactionWrapper(configuration, openDelegate, null);
        // Unlike the review test, the generated auto migrations are added to the migration
        // container once the connection manager exists.
        for (Object migration : database.getAutoMigrations(new LinkedHashMap())) {
            migrations.addMigration((Migration) migration);
        }
        database.invalidationTracker = database.createInvalidationTracker();
        database.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        return database;
    }

    @Test
    public void aTapWritesTheBackupFileAndPublishesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackupExporter exporter = new BackupExporter(open(context));
        // The tap gets its own scope, apart from the database's, so that its export coroutine can
        // start at once.
        CoroutineScopeImpl scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        StateHolder busy = StateFactory.mutableStateOf(Boolean.FALSE);
        StateHolder large = StateFactory.mutableStateOf(null);
        StateHolder exported = StateFactory.mutableStateOf(null);
        StateHolder error = StateFactory.mutableStateOf(null);
        Action tap = new ActionLambda2(scope, busy, exporter, context, large, exported, error, (byte) 1);

        tap.invoke();
        // Busy is already true right after invoke, before the export's result has arrived.
        assertEquals(Boolean.TRUE, busy.getValue());
        long deadline = System.currentTimeMillis() + 20000;
        // Polling is needed because the result may be published from another thread; the loop ends
        // on a result, on an error or at the deadline.
        while (exported.getValue() == null && error.getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }

        assertNull(error.getValue());
        BackupFile backup = (BackupFile) exported.getValue();
        File file = backup.file;
        assertEquals(new File(context.getCacheDir(), "wc-backup"), file.getParentFile());
        // The name is "wordcollect-backup-" followed by eight digits, a dash, four digits and
        // ".json".
        assertTrue(file.getName(), file.getName().matches("wordcollect-backup-\\d{8}-\\d{4}\\.json"));
        // The written file holds exactly the bytes that were handed to the exported state.
        assertEquals(backup.bytes.length, file.length());
        assertEquals(Boolean.FALSE, busy.getValue());
        assertNull(large.getValue());
    }
}
