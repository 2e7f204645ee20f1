/*
 * Opens a database the way the app's builder does and saves one book source with one property
 * through the repository. It then runs the remove action on an unconfined supervisor scope and
 * joins that job's children. Afterward, both the source table and its property table are queried
 * by the saved id. The test also checks that the removed-id callback got exactly that id and that
 * the close callback ran once.
 */
package unnamed

import android.app.Application
import app.ciji.data.db.AppDatabase
import app.ciji.data.db.AppDatabase_Impl
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The source editor's remove (BookEditorScreens builds ActionTask kind 8, which launches SuspendTask
 * kind 17): the source goes from the database, then the sheet hears of its id and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SourceRemoveTest {
    /**
     * A fixed instant serves as both the saved and the updated time of the row, so nothing depends
     * on the clock.
     */
    private val saved: Instant = Instant.ofEpochMilli(1_700_000_000_000L)

    /** The database as the app's builder opens it (as DatabaseTest does). */
    private fun open(name: String): AppDatabase_Impl {
        val context = RuntimeEnvironment.getApplication()
        val migrations = MigrationContainer(2.toByte())
        val configuration = DatabaseConfiguration(context, context.getDatabasePath(name).path, migrations,
            arrayListOf<Any?>(AppDatabase.CALLBACK), JournalMode.TRUNCATE, LinkedHashSet<Any?>(),
            ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        // Main-thread queries are allowed because the test calls the database directly from the
        // test thread.
        database.allowMainThreadQueries = true
        database.connectionManager = TransactionWrapper(configuration, database.createOpenDelegate(), null)
        // Auto-migrations go into the same container the configuration was built with.
        for (migration in database.getAutoMigrations(LinkedHashMap<Any?, Any?>())) migrations.addMigration(migration as Migration)
        database.invalidationTracker = database.createInvalidationTracker()
        // The database's own scope runs on the unconfined dispatcher, so its work starts on the
        // calling thread.
        database.scope = CoroutineScopeImpl(SupervisorJob(null) + Dispatchers.Unconfined)
        return database
    }

    private fun rows(database: AppDatabase_Impl, sql: String, id: String): List<String> {
        // Collects the first column of each row matching the bound id and closes the statement in
        // finally, even when a step throws.
        val statement = database.connection().prepare(sql)
        try {
            statement.bindText(id, 1)
            val rows = ArrayList<String>()
            while (statement.step()) rows.add(statement.getText(0))
            return rows
        } finally {
            statement.close()
        }
    }

    @Test
    fun removingASourceDeletesItThenReportsItsIdAndCloses() = runBlocking {
        val database = open("remove-a.db")
        val index = TopicFeedIndexService(database)
        val repository = ContextRepository(database, index, ScopedJob(database, null, index))
        // The returned id is the key that both queries below look up.
        val id = repository.saveBookFields("", "Book", "Dune", ByteArray(0), saved, mapOf("book.author" to "F. Herbert"))
        val row = CachedImage(id, "Dune", null, null, null, "Book", saved, saved)
        val removed = ArrayList<Any?>()
        var closed = 0
        val job = SupervisorJob(null)
        val remove = ActionTask(CoroutineScopeImpl(job + Dispatchers.Unconfined), repository, row,
            ValueConsumer { removed.add(it); Unit },
            object : Action {
                override fun invoke(): Any? {
                    closed++
                    return Unit
                }
            }, 8.toByte())

        remove.invoke()
        // Joins each child of the supervisor job, so the deletion and both callbacks have finished
        // before the assertions run.
        job.children.forEach { it.join() }

        assertEquals(listOf<String>(), rows(database, "SELECT id FROM context_sources WHERE id = ?", id))
        // Property rows are checked separately, so a remove that deleted the source but left its
        // properties would fail here.
        assertEquals(listOf<String>(), rows(database, "SELECT id FROM context_source_properties WHERE contextSourceId = ?", id))
        assertEquals(listOf<Any?>(id), removed)
        assertEquals(1, closed)
    }
}
