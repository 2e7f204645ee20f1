/*
 * Tests lemma topics through two entry points, each on a database on its own file:
 * TopicLemmaProcessor.resolveTopic and ScopedJob.sync. In both, a small matcher maps "ran" and
 * "running" to "run", and topic ids are compared with HashUtil.lemmaId("en", "run"). The tests
 * read pages, memberships and feed entries back through bookDao. They check that there is one
 * topic per lemma, that a lone word stays out of the feed, and that a duplicate lemma topic is
 * folded into the hashed one.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Auto-lemma topics: word forms of one lemma end in one auto.lemma topic with the lemma's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoLemmaTopicTest {
    private val date: Instant = Instant.ofEpochMilli(1_700_000_000_000L)

    /** The database as the app's builder opens it (as DatabaseTest does). */
    private fun open(name: String): AppDatabase_Impl {
        // Each test passes its own file name, so no test sees another's rows. Auto-migrations are
        // added to the same container the configuration already holds, which is why that happens
        // after the configuration is built.
        val context = RuntimeEnvironment.getApplication()
        val migrations = MigrationContainer(2.toByte())
        val configuration = DatabaseConfiguration(context, context.getDatabasePath(name).path, migrations,
            arrayListOf<Any?>(AppDatabase.CALLBACK), JournalMode.TRUNCATE, LinkedHashSet<Any?>(),
            ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        // The tests call the stores on the test thread itself.
        database.allowMainThreadQueries = true
        database.connectionManager = TransactionWrapper(configuration, database.createOpenDelegate(), null)
        for (migration in database.getAutoMigrations(LinkedHashMap<Any?, Any?>())) migrations.addMigration(migration as Migration)
        database.invalidationTracker = database.createInvalidationTracker()
        // With the Unconfined dispatcher, work the database launches starts at once on the calling
        // thread.
        database.scope = CoroutineScopeImpl(SupervisorJob(null) + Dispatchers.Unconfined)
        return database
    }

    /**
     * filter gets the database, typeface a LazyValue that is already initialised and yields the
     * matcher, and fontwise a TopicFeedIndexService on the same database.
     */
    private fun processor(database: AppDatabase): TopicLemmaProcessor {
        val matcher = object : ProcessingOptions {
            override fun lemma(text: String): String? = mapOf("ran" to "run", "running" to "run")[text]
        }
        return TopicLemmaProcessor().apply {
            filter = database
            typeface = object : LazyValue {
                override val value: Any get() = matcher
                override fun isInitialized(): Boolean = true
            }
            fontwise = TopicFeedIndexService(database)
        }
    }

    @Test
    fun resolveTopicTwiceGivesOneTopicWithTheLemmaId() = runBlocking {
        val database = open("lemma-a.db")
        val processor = processor(database)
        val first = processor.resolveTopic(ResourceContext("run", "ran"), date)
        val second = processor.resolveTopic(ResourceContext("run", "running"), date)
        // The topic's id is derived from language and lemma, not from the word form, so the second
        // call reaches the same id.
        assertEquals(HashUtil.lemmaId("en", "run"), first.id)
        assertEquals(first.id, second.id)
        assertEquals("auto.lemma", database.bookDao().getPageById(first.id).kind)
        // A count of one shows that the second call added no second auto.lemma page.
        assertEquals(1, database.bookDao().getAllPages().count { it.kind == "auto.lemma" })
    }

    @Test
    fun syncLinksEachWordFormToItsLemmaTopicAndTheFeed() = runBlocking {
        val database = open("lemma-b.db")
        // "ran" is characters 4 to 7 and "running" is characters 19 to 26 of this sentence,
        // matching the offsets below.
        database.wordRepository().insertWords(arrayListOf<Any?>(WordContextEntity("C1", "She ran, then kept running.", date, null, null)), FRAME)
        database.wordCollectionRepository().insertWordCollections(arrayListOf<Any?>(
            LogEntry("W1", "ran", 4, 3, null, date, null, "C1", null),
            LogEntry("W2", "running", 19, 7, null, date, null, "C1", null)), FRAME)
        val matcher = object : ProcessingOptions {
            override fun lemma(text: String): String? = mapOf("ran" to "run", "running" to "run")[text]
        }
        // The store ContextRepository calls after a save (sourceStore.sync).
        ScopedJob(database, matcher, TopicFeedIndexService(database)).sync(listOf("W1", "W2"), false, date)

        val id = HashUtil.lemmaId("en", "run")
        val links = database.bookDao().getItemsByPage(id)
        assertEquals(setOf("W1", "W2"), links.map { it.wordCollectionId }.toSet())
        assertEquals(listOf("auto", "auto"), links.map { it.origin })
        // An auto topic with two linked words is shown in the feed, in the section after user topics.
        val feed = database.bookDao().getEntries(id)
        assertEquals(setOf("W1", "W2"), feed.map { it.occurrenceId }.toSet())
        assertEquals(listOf(1, 1), feed.map { it.sectionRank })
    }

    @Test
    fun anAutoTopicWithOneWordStaysOutOfTheFeed() = runBlocking {
        val database = open("lemma-d.db")
        database.wordRepository().insertWords(arrayListOf<Any?>(WordContextEntity("C1", "She ran.", date, null, null)), FRAME)
        database.wordCollectionRepository().insertWordCollections(arrayListOf<Any?>(LogEntry("W1", "ran", 4, 3, null, date, null, "C1", null)), FRAME)
        val matcher = object : ProcessingOptions {
            // Only "ran" has a lemma here. Every other text maps to null.
            override fun lemma(text: String): String? = if (text == "ran") "run" else null
        }
        ScopedJob(database, matcher, TopicFeedIndexService(database)).sync(listOf("W1"), false, date)

        val id = HashUtil.lemmaId("en", "run")
        assertEquals(listOf("W1"), database.bookDao().getItemsByPage(id).map { it.wordCollectionId })
        // An auto topic needs two linked words to be shown; until then the context counts as untopiced.
        assertEquals(listOf<IdEntity>(), database.bookDao().getEntries(id))
        // The sentence's only word sits in a topic that is not shown, so C1 is listed under
        // "untopiced".
        assertEquals(listOf("C1"), database.bookDao().getEntries("untopiced").map { it.contextId })
    }

    @Test
    fun resolveTopicMergesADuplicateLemmaTopicIntoTheHashedOne() = runBlocking {
        val database = open("lemma-c.db")
        database.wordRepository().insertWords(arrayListOf<Any?>(WordContextEntity("C1", "She ran.", date, null, null)), FRAME)
        database.wordCollectionRepository().insertWordCollections(arrayListOf<Any?>(LogEntry("W1", "ran", 4, 3, null, date, null, "C1", null)), FRAME)
        val dao = database.bookDao()
        val id = HashUtil.lemmaId("en", "run")
        // Two auto.lemma pages for the same lemma: one under the hashed id, and one under "OLD"
        // that holds W1 through M1.
        dao.upsertPage(PageEntity(id, "run", "auto.lemma", null, "en", "run", date, date))
        dao.upsertPage(PageEntity("OLD", "run", "auto.lemma", null, "en", "run", date, date))
        dao.upsertMembership(ItemEntity("M1", "OLD", "W1", null, null, "auto", 0.0, null, date, date))

        val topic = processor(database).resolveTopic(ResourceContext("run", "ran"), date)

        assertEquals(id, topic.id)
        // After the call the OLD page is gone and its word hangs on the hashed page.
        assertEquals(null, dao.getPageById("OLD"))
        assertEquals(listOf("W1"), dao.getItemsByPage(id).map { it.wordCollectionId })
        // The surviving membership's id is recomputed from the page id and word, so M1's id is not
        // carried over.
        assertEquals(HashUtil.membershipId(id, "W1", null), dao.getItemsByPage(id).single().id)
    }

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private object FRAME : SuspendFrame(null)
}
