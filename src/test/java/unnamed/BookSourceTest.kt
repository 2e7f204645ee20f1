/*
 * Checks that ContextRepository.updateBookSource renames a saved book and rewrites its property
 * rows, and that it changes nothing for an id it does not know. Each test opens its own database
 * file through open and builds the repository over it. It then reads the tables back with raw SQL
 * through rows, not through the repository.
 */
package unnamed

import android.app.Application
import app.ciji.data.db.AppDatabase
import app.ciji.data.db.AppDatabase_Impl
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Book sources: editing a book's title, author, publisher and ISBN rewrites its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BookSourceTest {
    /**
     * The two times are 600_000 ms (ten minutes) apart, so the save and the edit carry distinct
     * timestamps.
     */
    private val saved: Instant = Instant.ofEpochMilli(1_700_000_000_000L)
    private val edited: Instant = Instant.ofEpochMilli(1_700_000_600_000L)

    /** The database as the app's builder opens it (as DatabaseTest does). */
    private fun open(name: String): AppDatabase_Impl {
        val context = RuntimeEnvironment.getApplication()
        val migrations = MigrationContainer(2.toByte())
        val configuration = DatabaseConfiguration(context, context.getDatabasePath(name).path, migrations,
            arrayListOf<Any?>(AppDatabase.CALLBACK), JournalMode.TRUNCATE, LinkedHashSet<Any?>(),
            ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        database.allowMainThreadQueries = true
        database.connectionManager = TransactionWrapper(configuration, database.createOpenDelegate(), null)
        // The file is opened only on the first connection call, so auto-migrations added here to
        // the container held by the configuration are in place before any upgrade runs.
        for (migration in database.getAutoMigrations(LinkedHashMap<Any?, Any?>())) migrations.addMigration(migration as Migration)
        database.invalidationTracker = database.createInvalidationTracker()
        database.scope = CoroutineScopeImpl(SupervisorJob(null) + Dispatchers.Unconfined)
        return database
    }

    private fun repository(database: AppDatabase): ContextRepository {
        val index = TopicFeedIndexService(database)
        // The same index goes to both the repository and ScopedJob.
        return ContextRepository(database, index, ScopedJob(database, null, index))
    }

    /**
     * Binds the id as the only parameter and collects column 0 of each row as text. An id with no
     * rows gives an empty list, and the statement is closed even when a step throws.
     */
    private fun rows(database: AppDatabase_Impl, sql: String, id: String): List<String> {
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
    fun editingABookRenamesItAndRewritesItsProperties() = runBlocking {
        val database = open("book-a.db")
        val repository = repository(database)
        // The publisher is present at save and blank at edit, so the test can see the edit remove
        // a row.
        val id = repository.saveBookFields("", "Book", "Dune (draft)", ByteArray(0), saved,
            mapOf("book.author" to "F. Herbert", "book.publisher" to "Chilton", "book.isbn" to null))
        // Captured before the edit so that the last assertion can show the row id outlives it.
        val authorRow = rows(database, "SELECT id FROM context_source_properties WHERE contextSourceId = ? AND name = 'book.author'", id)

        // The title " Dune " comes back as "Dune". The blank publisher " " leaves no publisher
        // row, so only the author and ISBN pairs remain, in name order.
        assertEquals(id, repository.updateBookSource(id, " Dune ", "Frank Herbert", " ", "9780441013593", edited))

        assertEquals(listOf("Dune"), rows(database, "SELECT name FROM context_sources WHERE id = ?", id))
        assertEquals(listOf("book.author=Frank Herbert", "book.isbn=9780441013593"),
            rows(database, "SELECT name || '=' || value FROM context_source_properties WHERE contextSourceId = ? ORDER BY name", id))
        // The author row is rewritten in place, so it keeps its id.
        assertEquals(authorRow, rows(database, "SELECT id FROM context_source_properties WHERE contextSourceId = ? AND name = 'book.author'", id))
    }

    @Test
    fun editingASourceThatIsGoneAnswersNullAndWritesNothing() = runBlocking {
        val database = open("book-b.db")
        // An unknown id answers null instead of throwing. The query after it shows that no
        // property rows were written under that id.
        assertNull(repository(database).updateBookSource("GONE", "Dune", "Frank Herbert", "", "", edited))
        assertEquals(listOf<String>(), rows(database, "SELECT id FROM context_source_properties WHERE contextSourceId = ?", "GONE"))
    }
}
