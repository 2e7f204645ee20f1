package unnamed

import android.app.Application
import app.ciji.data.db.AppDatabase
import app.ciji.data.db.AppDatabase_Impl
import java.io.File
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ReplacementServer

/**
 * The account and sync service built as DependencyFactory builds it (kind 10), pointed at the
 * replacement server through the developer server URL setting (ServerUrlRepository).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncServiceTest {
    private lateinit var server: ReplacementServer
    private lateinit var app: Application
    private lateinit var urls: ServerUrlRepository
    private var first: SyncManager2? = null
    private val installs = ArrayList<SyncManager2>()

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        // The change listener would hold a call open on the server; only the listening test wants it.
        server.setListenSupported(false)
        app = RuntimeEnvironment.getApplication()
        urls = ServerUrlRepository(app)
        assertTrue(urls.setDeveloperServerUrl(server.baseUrl()))
    }

    @After
    fun stop() {
        // The change listeners of this test's services stop with their scopes.
        installs.forEach { it.scope.cancel() }
        installs.forEach { it.database.close() }
        server.stop()
    }

    /** This install's service: the app's session file and journal, its database. */
    private fun sync(): SyncManager2 = first ?: install("install-a.db", SessionStore(app), File(app.filesDir, "sync")).also { first = it }

    private fun askForCode(service: SyncManager2, email: String) = runBlocking {
        service.runRequest("code") { service.sendCode(email) }
    }

    private fun signIn(service: SyncManager2, email: String): SignInResult {
        askForCode(service, email)
        return runBlocking { service.signIn(email, server.lastCodeFor(email)) }
    }

    /** The sign-in form's states, as the screen hands them to SyncTask. */
    @Suppress("UNCHECKED_CAST")
    private class Form(email: String?, code: String) {
        val codeSentTo = StateFactory.mutableStateOf(email) as MutableState<String?>
        val codeInput = StateFactory.mutableStateOf(code) as MutableState<String>
        val signInError = StateFactory.mutableStateOf(null) as MutableState<String?>
        val error = StateFactory.mutableStateOf(null) as MutableState<String?>
        val loading = StateFactory.mutableStateOf(true) as MutableState<Boolean>
    }

    private val describe: (ApiError) -> String = { "failed: " + it.code }

    @Test
    fun aCodeIsAskedForTheAddressThroughTheDeveloperServer() {
        val form = Form(null, "123")
        val ticks = CoroutineScope(Dispatchers.Default)
        val cooldown = Countdown(ticks)
        runBlocking {
            SyncTask().requestCode(sync(), "a@b.c", "bad address", describe, form.codeSentTo, form.codeInput,
                cooldown, form.error, form.loading)
        }

        assertEquals("a@b.c", form.codeSentTo.value)
        assertEquals("", form.codeInput.value)
        assertTrue(cooldown.remaining.value in 58..60)
        ticks.cancel()
        assertFalse(form.loading.value)
        assertNull(form.error.value)
        assertNotNull(server.lastCodeFor("a@b.c"))
        val asked = server.requests().single { it.target == "/v1/auth/code" }
        assertEquals("android/0.1.0/91", asked.client)
    }

    @Test
    fun signingInWithTheCodeStoresTheSession() {
        val service = sync()
        askForCode(service, "a@b.c")
        val form = Form("a@b.c", server.lastCodeFor("a@b.c"))

        runBlocking {
            SyncTask().signIn(service, "a@b.c", "bad address", describe, form.codeInput, form.codeSentTo,
                form.signInError, form.error, form.loading)
        }

        assertNull(form.codeSentTo.value)
        assertNull(form.error.value)
        assertFalse(form.loading.value)

        val session = service.accountStore.load()!!
        assertEquals("a@b.c", session.email)
        assertEquals(server.baseUrl().trimEnd('/'), session.serverUrl)
        assertEquals("a@b.c", service.stateFlow.value.email)
    }

    @Test
    fun signingOutForgetsTheSessionAndEndsItOnTheServer() {
        val service = sync()
        signIn(service, "a@b.c")

        runBlocking { service.signOut() }

        assertFalse(service.accountStore.file.exists())
        assertNull(service.stateFlow.value.email)
        assertEquals(listOf("a@b.c"), server.signOuts())
    }

    /**
     * The confirmed switch to another account queues every local record again (RemoteStore.syncAll);
     * AccountAndSyncRoutesTest confirms the switch from the screen but has no record to see queued.
     */
    @Test
    fun aConfirmedSwitchToAnotherAccountQueuesEveryLocalRecordAgain() {
        val service = sync()
        signIn(service, "a@b.c")
        val saved = Instant.ofEpochMilli(1_700_000_000_000L)
        service.database.wordRepository().insertWords(arrayListOf(WordContextEntity("C1", "She read the letter twice.", saved, null, null)), FRAME)
        runBlocking { service.syncRound(null, false) }
        runBlocking { service.signOut() }

        signIn(service, "b@b.c")
        runBlocking { SyncJob(service, null, 2).run() }

        assertEquals(1, service.stateFlow.value.pendingCount)
    }

    /** A sync asked for (the listener's requestSync) while a push-only round runs is a full round after it. */
    @Test
    fun aSyncAskedForDuringAPushOnlyRoundRunsAfterIt() {
        val service = sync()
        signIn(service, "a@b.c")
        runBlocking { service.syncRound(null, false) }
        val saved = Instant.ofEpochMilli(1_700_000_000_000L)
        service.database.wordRepository().insertWords(arrayListOf(WordContextEntity("C1", "She read the letter twice.", saved, null, null)), FRAME)

        runBlocking {
            // The ask comes while the round shows its progress, after its push, as syncMutex is held.
            launch(Dispatchers.Unconfined) {
                service.stateFlow.first { it.progress != null }
                service.requestSync()
            }
            assertEquals(1, service.syncRound("edit", true).report?.pushed)
        }

        val deadline = System.currentTimeMillis() + 10_000L
        while (service.stateFlow.value.lastRound?.pushOnly != false && System.currentTimeMillis() < deadline) {
            Thread.sleep(100L)
        }
        assertEquals(false, service.stateFlow.value.lastRound?.pushOnly)
    }

    @Test
    fun theLogIsSentCompressedUnderTheDeviceName() {
        val service = sync()
        signIn(service, "a@b.c")

        runBlocking { service.sendLog("[sync] signed in\n".toByteArray(), "maker-phone1") }

        val upload = server.inbox().logs().single()
        assertEquals("maker-phone1", upload.name)
        assertEquals("[sync] signed in\n", upload.text())
    }

    @Test
    fun aChangeFromAnotherInstallIsPulledWhileListening() {
        server.setListenSupported(true)
        val first = sync()
        signIn(first, "a@b.c")
        runBlocking { first.syncRound(null, false) }
        val second = secondInstall()
        server.advanceClock(61_000L)
        signIn(second, "a@b.c")
        val saved = Instant.ofEpochMilli(1_700_000_000_000L)
        second.database.wordRepository().insertWords(arrayListOf(WordContextEntity("C1", "She read the letter twice.", saved, null, null)), FRAME)

        runBlocking { second.syncRound(null, false) }

        // The first install's listener hears of the change and runs a round of its own.
        val deadline = System.currentTimeMillis() + 20_000L
        while (first.stateFlow.value.lastRound?.applied != 1 && System.currentTimeMillis() < deadline) {
            Thread.sleep(100L)
        }
        assertEquals(1, first.stateFlow.value.lastRound?.applied)
    }

    /** A second install: its own database, session file and journal. */
    private fun secondInstall(): SyncManager2 {
        val dir = File(app.filesDir, "install-b")
        return install("install-b.db", SessionStore(File(dir, "session.json")), dir)
    }

    /**
     * The service as DependencyFactory builds it: the server URL from the settings (the developer
     * URL, else the region's) and the developer URL alone from ServerUrlRepository.
     */
    private fun install(database: String, sessions: SessionStore, dir: File): SyncManager2 = SyncSession(
        openDatabase(database),
        { urls.resolveBaseUrl(null) },
        sessions,
        Logger(SettingsKeys(app)),
        database,
        { kotlin.Unit },
        { _: Any? -> kotlin.Unit },
        SyncStore(File(dir, "journal.jsonl")),
        { null },
        Notifier(null, database, { null }, { _: Instant -> kotlin.Unit }),
        { urls.developerUrlFlow.state.value },
    ).also { installs.add(it) }

    /** The app database over its own file, built as DatabaseTest builds it. */
    private fun openDatabase(name: String): AppDatabase {
        val callbacks = arrayListOf<Any?>(AppDatabase.CALLBACK)
        val configuration = DatabaseConfiguration(app, app.getDatabasePath(name).path, MigrationContainer(2.toByte()), callbacks,
            JournalMode.TRUNCATE, LinkedHashSet<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        database.allowMainThreadQueries = true
        val openDelegate = database.createOpenDelegate()
        database.connectionManager = TransactionWrapper(configuration, openDelegate, null)
        database.invalidationTracker = database.createInvalidationTracker()
        database.scope = CoroutineScopeImpl(SupervisorJob(null).plus(Dispatchers.Unconfined))
        return database
    }

    /** The caller's frame for the stores' calls; their blocks answer at once, so it is never resumed. */
    private class CallerFrame : SuspendFrame(null)

    private companion object {
        val FRAME = CallerFrame()
    }
}
