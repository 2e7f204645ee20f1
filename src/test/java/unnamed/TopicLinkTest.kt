/*
 * Tests how PageSyncManager links a word to user topics, renames them and takes words out, reading
 * the results back through bookDao and the topic feed entries. Each test opens its own database
 * file seeded with one context, C1, and one word, W1, that points to it. It then wraps that
 * database in a PageSyncManager built over a TopicFeedIndexService on the same database. Because
 * the file names differ, no test sees another's topics.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** User topics: a word is put in a new topic, the topic renamed and deleted, and Home's topic feed follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicLinkTest {
    /**
     * A fixed instant, so the seeded rows carry the same dates on every run instead of the
     * clock's.
     */
    private val date: Instant = Instant.ofEpochMilli(1_700_000_000_000L)

    /** The database as the app's builder opens it (as DatabaseTest does). */
    private fun open(name: String): AppDatabase_Impl {
        val context = RuntimeEnvironment.getApplication()
        val migrations = MigrationContainer(2.toByte())
        // The configuration gets the app's CALLBACK, a TRUNCATE journal and empty collections and
        // nulls for the rest, so only the migration container and callback shape how the file is
        // opened.
        val configuration = DatabaseConfiguration(context, context.getDatabasePath(name).path, migrations,
            arrayListOf<Any?>(AppDatabase.CALLBACK), JournalMode.TRUNCATE, LinkedHashSet<Any?>(),
            ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        database.allowMainThreadQueries = true
        database.connectionManager = TransactionWrapper(configuration, database.createOpenDelegate(), null)
        // The generated auto migrations go into the same container object the configuration was
        // given, after the connection manager was built over it.
        for (migration in database.getAutoMigrations(LinkedHashMap<Any?, Any?>())) migrations.addMigration(migration as Migration)
        database.invalidationTracker = database.createInvalidationTracker()
        // SupervisorJob keeps one failing child from cancelling the database's other jobs, and
        // Unconfined runs each job on the calling thread until its first suspension.
        database.scope = CoroutineScopeImpl(SupervisorJob(null) + Dispatchers.Unconfined)
        // The seed: context C1 and word W1, whose own id is W1 and whose C1 argument ties it to
        // that context; both stores answer through the shared FRAME.
        database.wordRepository().insertWords(arrayListOf<Any?>(WordContextEntity("C1", "She read the letter twice.", date, null, null)), FRAME)
        database.wordCollectionRepository().insertWordCollections(arrayListOf<Any?>(LogEntry("W1", "letter", 13, 6, null, date, null, "C1", null)), FRAME)
        return database
    }

    @Test
    fun aWordPutInANewTopicIsLinkedOnceAndShownUnderIt() = runBlocking {
        val database = open("topics-a.db")
        val topics = PageSyncManager(database, TopicFeedIndexService(database))

        // Linking with surrounding spaces creates the topic; the first assertion below shows its
        // title is stored trimmed as "Reading".
        val topic = topics.linkPage(" Reading ", "W1")!!
        // A second link with another case finds the same topic: the assertions below see one page
        // and W1 linked once.
        topics.linkPage("reading", "W1")

        val dao = database.bookDao()
        assertEquals(listOf("Reading"), dao.getAllPages().map { it.title })
        assertEquals("user.custom", topic.kind)
        assertEquals(listOf("W1"), dao.getItemsByPage(topic.id).map { it.wordCollectionId })
        // A user topic with one linked word heads the topic grouping (section rank 0).
        assertEquals(listOf(0), dao.getEntries(topic.id).map { it.sectionRank })
    }

    @Test
    fun renameRefusesANameAnotherUserTopicHoldsAndKeepsTheOthers() = runBlocking {
        val database = open("topics-b.db")
        val topics = PageSyncManager(database, TopicFeedIndexService(database))
        val topic = topics.linkPage("Reading", "W1")!!
        topics.linkPage("Work", "W1")

        // For a name another user topic holds, the call returns false, and the title is not
        // changed.
        assertFalse(topics.isLinkTaken(topic.id, " work "))
        // For a free name it returns true and stores it trimmed, as the next line reads back.
        assertTrue(topics.isLinkTaken(topic.id, " Letters "))
        assertEquals("Letters", database.bookDao().getPageById(topic.id).title)
    }

    @Test
    fun tappingALinkedTopicTakesTheWordOutAndTappingAgainPutsItBack() = runBlocking {
        val database = open("topics-d.db")
        val topics = PageSyncManager(database, TopicFeedIndexService(database))
        val topic = topics.linkPage("Reading", "W1")!!
        val dao = database.bookDao()

        topics.removeLink(topic.id, "W1")
        // The topic stays; the word has left it and shows under no topic.
        assertEquals("Reading", dao.getPageById(topic.id).title)
        assertEquals(listOf<Any?>(), dao.getItemsByPage(topic.id).map { it.wordCollectionId })
        // With no topic left, W1's entry is in the "untopiced" group at section rank 2, against
        // rank 0 under a user topic.
        assertEquals(listOf(2), dao.getEntries("untopiced").map { it.sectionRank })

        // The same call on a word that is no longer linked puts it back, so removeLink toggles the
        // link.
        topics.removeLink(topic.id, "W1")
        assertEquals(listOf("W1"), dao.getItemsByPage(topic.id).map { it.wordCollectionId })
        assertEquals(listOf(0), dao.getEntries(topic.id).map { it.sectionRank })
    }

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private object FRAME : SuspendFrame(null)
}
