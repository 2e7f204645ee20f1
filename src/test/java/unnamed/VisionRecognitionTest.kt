/*
 * Checks photo text recognition end to end against a local ReplacementServer. start builds the
 * server, points the developer URL at it and opens a sync session over its own database. Each test
 * signs an account in by e-mail code, draws printed words into a JPEG, runs ImageAnalysisCoroutine
 * through VisionClient and SessionVisionApi over that session, and asserts on the state object it
 * returns. stop cancels the session's scope, closes its database and stops the server.
 */
package unnamed

import android.app.Application
import app.ciji.data.db.AppDatabase
import app.ciji.data.db.AppDatabase_Impl
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Instant
import javax.imageio.ImageIO
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ReplacementServer

/**
 * Recognising a photo's words (ImageAnalysisCoroutine's recognition run) for the signed-in account
 * through the replacement server, which reads the photo with tesseract: the words come back in
 * reading order with their boxes; the server's refusals become the states the screen names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VisionRecognitionTest {
    private lateinit var server: ReplacementServer
    private lateinit var app: Application
    private lateinit var sync: SyncManager2

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        server.setListenSupported(false)
        app = RuntimeEnvironment.getApplication()
        val urls = ServerUrlRepository(app)
        // The session's base-URL lambda calls resolveBaseUrl each time it runs, so the developer
        // URL must be accepted here for requests to reach this server.
        assertTrue(urls.setDeveloperServerUrl(server.baseUrl()))
        sync = SyncSession(openDatabase(), { urls.resolveBaseUrl(null) }, SessionStore(app), Logger(SettingsKeys(app)), "vision.db",
            { kotlin.Unit }, { _: Any? -> kotlin.Unit }, SyncStore(File(app.filesDir, "sync/journal.jsonl")), { null },
            Notifier(null, "vision.db", { null }, { _: Instant -> kotlin.Unit }), { urls.developerUrlFlow.state.value })
    }

    @After
    fun stop() {
        // The scope is cancelled before the database is closed, so work launched on that scope is
        // stopped before its database goes away.
        sync.scope.cancel()
        sync.database.close()
        server.stop()
    }

    /**
     * The code exists only after sendCode has finished, so it is read back through lastCodeFor and
     * passed to signIn afterwards.
     */
    private fun signIn(email: String) = runBlocking {
        sync.runRequest("code") { sync.sendCode(email) }
        sync.signIn(email, server.lastCodeFor(email))
    }

    /** A photo of printed words: black on white, large enough for tesseract. */
    private fun photo(text: String): ByteArray {
        val image = BufferedImage(900, 220, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 72)
        // A 72-point line with its baseline at y 140 of a 220-pixel-high image, starting 40 pixels
        // in, stays inside the picture.
        g.drawString(text, 40, 140)
        g.dispose()
        val out = ByteArrayOutputStream()
        // TYPE_INT_RGB has no alpha channel, which ImageIO's JPEG writer needs.
        ImageIO.write(image, "jpg", out)
        return out.toByteArray()
    }

    /**
     * The coroutine runs blocking on the test thread with the feature flag on. Callers cast the
     * returned state to the outcome they expect.
     */
    private fun recognise(image: ByteArray): Any? =
        Coroutines.runBlocking(EmptyCoroutineContext,
            ImageAnalysisCoroutine(image, VisionClient(SessionVisionApi(sync), FlagProvider { true }), VisionRequest("text"), null))

    @Test
    fun aPhotosWordsComeBackInReadingOrderWithTheirBoxes() {
        signIn("a@b.c")

        val result = recognise(photo("quiet harbor")) as VisionSuccess

        assertEquals("tesseract", result.provider)
        assertEquals(listOf("quiet", "harbor"), result.blocks.map { it.text.lowercase() })
        val (first, second) = result.blocks
        assertEquals("text", first.type)
        // The first box ends at or before the second one starts, which matches reading order. The
        // checks that top is above 0 and bottom below 1 imply the bounds are fractions of the
        // image size, not pixels.
        assertTrue(first.bounds.left < first.bounds.right && first.bounds.right <= second.bounds.left)
        assertTrue(first.bounds.top > 0f && first.bounds.bottom < 1f)
    }

    @Test
    fun refusalsBecomeTheStatesTheScreenNames() {
        // Not signed in: the server is not asked, and recognition is unavailable.
        assertEquals(VisionUnavailable, recognise(photo("quiet")))

        signIn("a@b.c")
        // With these limits the first recognition goes through and the second is refused, and its
        // retryAfter is expected to fall between 1 and 60 seconds.
        server.setVisionLimits(1, 500)
        recognise(photo("quiet"))
        val limited = recognise(photo("quiet")) as VisionRateLimited
        assertTrue(limited.retryAfter!! in 1L..60L)
        // An empty photo and a switched-off setting make no request at all.
        val asked = server.requests().size
        assertEquals(EmptyResult, recognise(ByteArray(0)))
        assertEquals(VisionUnavailable, Coroutines.runBlocking(EmptyCoroutineContext,
            ImageAnalysisCoroutine(photo("quiet"), VisionClient(SessionVisionApi(sync), FlagProvider { false }), VisionRequest("text"), null)))
        assertEquals(asked, server.requests().size)
    }

    private fun openDatabase(): AppDatabase {
        // The database is built by hand with the app's CALLBACK and TRUNCATE journaling.
        // Main-thread queries are allowed because the session's blocking calls run on the test
        // thread.
        val callbacks = arrayListOf<Any?>(AppDatabase.CALLBACK)
        val configuration = DatabaseConfiguration(app, app.getDatabasePath("vision.db").path, MigrationContainer(2.toByte()), callbacks,
            JournalMode.TRUNCATE, LinkedHashSet<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), ArrayList<Any?>(), null, null, null)
        val database = AppDatabase_Impl()
        database.allowMainThreadQueries = true
        val openDelegate = database.createOpenDelegate()
        database.connectionManager = TransactionWrapper(configuration, openDelegate, null)
        database.invalidationTracker = database.createInvalidationTracker()
        // With Dispatchers.Unconfined, the database's coroutines start in the calling thread.
        database.scope = CoroutineScopeImpl(SupervisorJob(null).plus(Dispatchers.Unconfined))
        return database
    }
}
