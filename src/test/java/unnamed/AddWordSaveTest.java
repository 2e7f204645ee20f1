/*
 * Saves the add-word screen's marked word into a real on-disk database, then reads it back through
 * the database's repositories. open builds the database by hand rather than with a builder, and
 * model gives the view model a context repository over it. save runs the Save action and polls the
 * main looper until an id arrives or the save-failed flag rises. Each test opens its own database
 * file and closes it at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import app.ciji.data.db.AppDatabase;
import app.ciji.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Saving the add-word screen's word (its Save action, ForwardAction kind 3): the marked word goes
 * to the database with its sentence and its web page as the source, and the new context's id is
 * handed on; a save with no marked word fails and raises the screen's save-failed flag.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddWordSaveTest {

    private static AppDatabase_Impl open(String name) {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList callbacks = new ArrayList();
        callbacks.add(AppDatabase.CALLBACK);
        MigrationContainer migrations = new MigrationContainer((byte) 2);
        // The file lies at the context's database path for name, so each name gives a separate
        // database.
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, context.getDatabasePath(name).getPath(),
                migrations, callbacks, JournalMode.TRUNCATE, new LinkedHashSet(),
                new ArrayList(), new ArrayList(), new ArrayList(), null, null, null);
        AppDatabase_Impl database = new AppDatabase_Impl();
        // Lets the tests query on the main thread, where they run, without the main-thread access
        // check stopping them.
        database.allowMainThreadQueries = true;
        DatabaseSchema openDelegate = database.createOpenDelegate();
        database.connectionManager = new TransactionWrapper(configuration, openDelegate, null);
        // Auto migrations are added to the same container object that was passed into the
        // configuration above.
        for (Object migration : database.getAutoMigrations(new LinkedHashMap())) {
            migrations.addMigration((Migration) migration);
        }
        database.invalidationTracker = database.createInvalidationTracker();
        // A supervisor job on the unconfined dispatcher: a failing child does not cancel the
        // scope, and work launched in it starts on the calling thread.
        database.scope = new CoroutineScopeImpl(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()));
        return database;
    }

    private static AddWordViewModel model(AppDatabase database) {
        TopicFeedIndexService feed = new TopicFeedIndexService(database);
        // The scoped job's processing options answer null for any form they are given.
        ContextRepository repository = new ContextRepository(database, feed, new ScopedJob(database, (ProcessingOptions) form -> null, feed));
        // Only the saved-state handle and the repository are given; the other eleven dependencies
        // are null.
        return new AddWordViewModel(new SavedHandle(), repository, null, null, null, null, null, null, null, null, null, null, null);
    }

    /** Runs the Save action and waits for the save; answers the id handed on (null when none was). */
    private static String save(AddWordViewModel model) throws InterruptedException {
        String[] saved = new String[1];
        // The consumer keeps the id it is handed, and the loop below watches for it.
        new ForwardAction(model, (ValueConsumer) id -> saved[0] = (String) id, (byte) 3).run();
        // Runs up to 50 rounds of idling the main looper and sleeping 20 ms, about one second at
        // most. It stops early once an id arrives or saveFailed turns true, and a timeout leaves
        // the answer null.
        for (int i = 0; i < 50 && saved[0] == null && !Boolean.TRUE.equals(model.saveFailed.getValue()); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return saved[0];
    }

    @Test
    public void markedWordIsSavedWithItsSentenceAndPage() throws InterruptedException {
        AppDatabase_Impl database = open("add.db");
        AddWordViewModel model = model(database);
        model.setQuery("She read the letter twice.");
        model.submitQuery();
        // Offset 13, length 6 covers "letter", because "She read the " is 13 characters long.
        TextRange letter = new TextRange(13, 6);
        model.placeMark(null, new Mark(Collections.singletonList(letter)), letter, false);
        // The page's title and URL, which the test expects to be stored as the context's source.
        model.setImage(new ImageBytes("Letters", "https://example.com/letters", null));

        String contextId = save(model);

        assertNotNull(contextId);
        // The saved word's entry must point back at the context whose id Save handed on.
        LogEntry word = (LogEntry) database.wordCollectionRepository().findWordCollectionByWord("letter", new Frame());
        assertEquals(contextId, word.wordContextId);
        WordContextEntity context = (WordContextEntity) database.wordRepository().removeWord(contextId, new Frame());
        assertEquals("She read the letter twice.", context.context);
        assertNotNull(context.contextSourceId);
        database.close();
    }

    @Test
    public void saveWithoutMarksFails() throws InterruptedException {
        AppDatabase_Impl database = open("none.db");
        AddWordViewModel model = model(database);
        model.setQuery("She read the letter twice.");
        model.submitQuery();

        // With no mark placed, no id is handed on and the failure flag is raised instead.
        assertNull(save(model));
        assertEquals(Boolean.TRUE, model.saveFailed.getValue());
        database.close();
    }

    /** The caller's frame for the stores' calls; their blocks answer at once. */
    private static final class Frame extends SuspendFrame {
        Frame() {
            super(null);
        }
    }
}
