package unnamed

import android.app.Application
import android.os.Looper
import app.ciji.data.db.AppDatabase
import app.ciji.data.db.AppDatabase_Impl
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The word-detail screen's state: the view model reads the saved sentence, its words and definitions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordDetailStateTest {
    private val date: Instant = Instant.ofEpochMilli(1_700_000_000_000L)

    /** The database as the app's builder opens it (as DatabaseTest does), with one sentence and two marked words. */
    private fun open(name: String): AppDatabase_Impl {
        val context = RuntimeEnvironment.getApplication()
        val migrations = MigrationContainer(2.toByte())
        val configuration = DatabaseConfiguration(context, context.getDatabasePath(name).path, migrations,
            arrayListOf<Any?>(AppDatabase.CALLBACK), JournalMode.TRUNCATE, LinkedHashSet<Any?>(),
            ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        database.allowMainThreadQueries = true
        database.connectionManager = TransactionWrapper(configuration, database.createOpenDelegate(), null)
        for (migration in database.getAutoMigrations(LinkedHashMap<Any?, Any?>())) migrations.addMigration(migration as Migration)
        database.invalidationTracker = database.createInvalidationTracker()
        database.scope = CoroutineScopeImpl(SupervisorJob(null) + Dispatchers.Unconfined)
        database.wordRepository().insertWords(arrayListOf<Any?>(WordContextEntity("C1", "She read the letter twice.", date, null, null)), FRAME)
        database.wordCollectionRepository().insertWordCollections(arrayListOf<Any?>(
            LogEntry("W1", "read", 4, 4, null, date, null, "C1", null),
            LogEntry("W2", "letter", 13, 6, null, date, null, "C1", null)), FRAME)
        database.wordCollectionRepository().insertDefinition(DictionaryItem("D1", "letter", null, null, "a written message",
            "/ˈlet.ər/", date, "W2", 0L, "en", 0))
        database.wordCollectionRepository().insertDefinition(DictionaryItem("D2", "letter", null, null, "信", null, date, "W2", 1L, "zh", 0))
        return database
    }

    /** A language flow that gives one language. */
    private fun language(value: PhoneticInfo): Collector = object : Collector {
        override suspend fun collect(collector: FlowCollector<Any>) = collector.emit(value)
    }

    /** Runs the main looper until the view model's state is loaded (its table reads run on background threads). */
    private fun loaded(model: SearchViewModel): WordDetailUiState {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = model.uiState.value as WordDetailUiState
            if (state.isLoaded) return state
            Thread.sleep(20)
        }
        throw AssertionError("the detail state never loaded")
    }

    @Test
    fun theChosenWordOfTheSentenceIsShownWithItsDefinitionsInTheLanguage() {
        val database = open("detail-a.db")
        val index = TopicFeedIndexService(database)
        val model = SearchViewModel("C1", "W2", database, PageSyncManager(database, index), index, null, null, null, null,
            language(PhoneticInfo.EN), language(PhoneticInfo.EN))

        val state = loaded(model)

        assertEquals(listOf("W1", "W2"), state.wordCollections.map { (it as WordCollection).id })
        assertEquals("W2", state.selectedWordCollection.id)
        assertEquals(1, state.selectedWordIndex)
        assertEquals("letter", state.currentWordDisplay)
        assertEquals("/ˈlet.ər/", state.currentPhonetic)
        // Only the English definition is shown; the Chinese one is kept for the other language.
        assertEquals(listOf("a written message"), state.definitions.map { (it as WordDefinitionEntity).definition })
        assertEquals(PhoneticInfo.EN, state.definitionLanguage)
        assertTrue(state.highlights.isNotEmpty())
    }

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private object FRAME : SuspendFrame(null)
}
