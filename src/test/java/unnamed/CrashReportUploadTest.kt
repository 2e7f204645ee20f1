package unnamed

import android.app.Application
import app.ciji.data.db.AppDatabase
import app.ciji.data.db.AppDatabase_Impl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ReplacementServer

/**
 * The launch's crash-report step (CacheTask, as AppLaunchTask runs it after the exit-info pass):
 * a crash that the handler wrote goes to the server inside a diagnostics report and leaves the
 * crash store; a report that cannot be sent stays for the next launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CrashReportUploadTest {
    private lateinit var server: ReplacementServer
    private lateinit var app: Application
    private lateinit var urls: ServerUrlRepository
    private lateinit var sync: SyncManager2
    private lateinit var store: SessionStore

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        server.setListenSupported(false)
        app = RuntimeEnvironment.getApplication()
        urls = ServerUrlRepository(app)
        assertTrue(urls.setDeveloperServerUrl(server.baseUrl()))
        sync = SyncSession(openDatabase(), { urls.resolveBaseUrl(null) }, SessionStore(app), Logger(SettingsKeys(app)), "launch.db",
            { kotlin.Unit }, { _: Any? -> kotlin.Unit }, SyncStore(File(app.filesDir, "sync/journal.jsonl")), { null },
            Notifier(null, "launch.db", { null }, { _: java.time.Instant -> kotlin.Unit }), { urls.developerUrlFlow.state.value })
        store = SessionStore(File(app.noBackupFilesDir, "crashes"))
        // The application installs the handler over this store; a crash on a worker thread writes its report.
        CrashHandler({ _, _ -> }, CrashPolicy(9.toByte()), "f56bdcf", store)
            .uncaughtException(Thread("worker-1"), IllegalStateException("boom"))
    }

    @After
    fun stop() {
        sync.scope.cancel()
        sync.database.close()
        server.stop()
    }

    private fun uploadStep(): CacheTask = CacheTask().also { task ->
        task.dirs = store
        task.block = { report -> sync.sendReport("crash", report) }
    }

    private fun waitingReports(): Int = store.dir.listFiles(SyncFileFilter(1.toByte()))?.size ?: 0

    @Test
    fun aWrittenCrashIsSentOnceInADiagnosticsReport() {
        assertEquals(1, waitingReports())

        assertEquals(1, runBlocking { uploadStep().execute() })

        val sent = server.inbox().reports().single()
        assertEquals("crash", sent.reason())
        val crash = sent.json["crash"] as Map<*, *>
        assertEquals("java.lang.IllegalStateException", crash["name"])
        assertEquals("worker-1", crash["thread"])
        assertEquals(0, waitingReports())
        // The next launch finds nothing more to send.
        assertEquals(0, runBlocking { uploadStep().execute() })
        assertEquals(1, server.inbox().reports().size)
    }

    @Test
    fun aReportCutShortIsDroppedAndTheNextOneSent() {
        // The process died while writing an earlier report.
        File(store.dir, "crash-1.json").writeText("{\"crash\":{\"name\":\"java.lang")

        assertEquals(1, runBlocking { uploadStep().execute() })

        assertEquals(1, server.inbox().reports().size)
        assertEquals(0, waitingReports())
    }

    @Test
    fun aReportThatCannotBeSentStaysForTheNextLaunch() {
        // Nothing listens on the discard port of this machine.
        assertTrue(urls.setDeveloperServerUrl("http://127.0.0.1:9"))

        try {
            runBlocking { uploadStep().execute() }
            fail("the send failed, so the step fails")
        } catch (expected: Exception) {
        }

        assertEquals(1, waitingReports())
        assertEquals(0, server.inbox().reports().size)
    }

    /** The app database over its own file, built as DatabaseTest builds it. */
    private fun openDatabase(): AppDatabase {
        val callbacks = arrayListOf<Any?>(AppDatabase.CALLBACK)
        val configuration = DatabaseConfiguration(app, app.getDatabasePath("launch.db").path, MigrationContainer(2.toByte()), callbacks,
            JournalMode.TRUNCATE, LinkedHashSet<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        database.allowMainThreadQueries = true
        val openDelegate = database.createOpenDelegate()
        database.connectionManager = TransactionWrapper(configuration, openDelegate, null)
        database.invalidationTracker = database.createInvalidationTracker()
        database.scope = CoroutineScopeImpl(SupervisorJob(null).plus(Dispatchers.Unconfined))
        return database
    }
}
