package app.ciji

import android.app.Activity
import app.ciji.ScreenDriver.await
import app.ciji.ScreenDriver.pause
import app.ciji.ScreenDriver.tap
import java.io.File
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ReplacementServer
import unnamed.SettingsKeys

/**
 * The reading style screen from MainActivity's start (Home menu, Settings, Reading style): a size and
 * a line spacing step chosen there are in the settings that the next start reads; a font of the
 * catalogue fetched from the server is downloaded, checked and chosen when its row is tapped, and
 * Font licences shows its licence; with the server out of reach the catalogue kept last is listed,
 * and a font whose SHA-256 is not that catalogue's is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class, qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadingStyleFromHomeTest {
    private lateinit var server: ReplacementServer
    private lateinit var app: WordCollectApp

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        app = RuntimeEnvironment.getApplication() as WordCollectApp
        app.components.getReviewStore().setDeveloperServerUrl(server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theSizeAndLineStepsChosenAreReadBackAtTheNextStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openReadingStyle(activity)

        tap(activity, "reading_size_4")
        tap(activity, "reading_line_2")
        val keys = SettingsKeys(app)
        waitFor(activity) { runBlocking { keys.fontStep.first() == 4 && keys.lineStep.first() == 2 } }

        // A start reads the device and the settings into the reading state afresh.
        val fonts = app.components.getAccountStore()
        runBlocking { fonts.refreshState() }
        assertEquals(4, fonts.stateFlow.value.sizeStep)
        assertEquals(2, fonts.stateFlow.value.lineStep)
    }

    @Test
    fun aFontOfTheFetchedCatalogueIsDownloadedCheckedAndChosenAndItsLicenceShown() {
        val folder = catalogue(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openReadingStyle(activity)

        tap(activity, "reading_font_dejavu-sans")
        val fonts = app.components.getAccountStore()
        waitFor(activity) { fonts.stateFlow.value.resolveChoice() == "dejavu-sans" }

        assertArrayEquals(URL(server.baseUrl() + "/v1/fonts/dejavu-sans/file").readBytes(),
            File(folder, "dejavu-sans.ttf").readBytes())
        assertTrue(File(folder, "dejavu-sans.licence.txt").readText().isNotBlank())
        assertFalse(File(folder, "dejavu-sans.ttf.part").exists())

        tap(activity, "reading_row_licences")
        assertNotNull(await(activity, "font_licence_dejavu-sans"))
        val licence = File(folder, "dejavu-sans.licence.txt").readText()
        val texts = ScreenDriver.drawnTexts(activity)
        assertTrue(texts.toString(), texts.any { it.trim().length >= 20 && licence.contains(it.trim()) })
    }

    @Test
    fun aFontOfTheCatalogueKeptLastWhoseChecksumIsNotItsIsRefused() {
        val folder = catalogue("dejavu-serif")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openReadingStyle(activity)

        tap(activity, "reading_font_dejavu-serif")
        val fonts = app.components.getAccountStore()
        // The file is asked for, fails the check, and its part is dropped when the state is read again.
        waitFor(activity) { server.requests().any { it.target == "/v1/fonts/dejavu-serif/file" } }
        var quiet = 0
        waitFor(activity) {
            val done = !File(folder, "dejavu-serif.ttf.part").exists() && fonts.stateFlow.value.downloads.isEmpty()
            quiet = if (done) quiet + 1 else 0
            quiet >= 50
        }

        assertFalse(File(folder, "dejavu-serif.ttf").exists())
        assertFalse(File(folder, "dejavu-serif.licence.txt").exists())
        assertEquals("system", fonts.stateFlow.value.resolveChoice())
    }

    /**
     * Has the font manager read the device again, as at a start (the app's own start ran before the
     * server was set), which fetches the server's font catalogue and keeps it. With [wrong], the server
     * is out of reach at that start and the catalogue kept last is the server's with the SHA-256 of the
     * font named wrong changed; the server is back for the download.
     */
    private fun catalogue(wrong: String?): File {
        val folder = File(app.filesDir, "reading-fonts")
        if (wrong != null) {
            val json = URL(server.baseUrl() + "/v1/fonts").readText()
            folder.mkdirs()
            File(folder, "catalogue.json").writeText(Regex("(\"id\"\\s*:\\s*\"$wrong\".*?\"sha256\"\\s*:\\s*\")[0-9a-f]{64}").replace(json) { it.groupValues[1] + "0".repeat(64) })
            app.components.getReviewStore().setDeveloperServerUrl("http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        runBlocking { app.components.getAccountStore().refreshState() }
        app.components.getReviewStore().setDeveloperServerUrl(server.baseUrl())
        return folder
    }

    private fun openReadingStyle(activity: Activity) {
        ScreenDriver.settle(activity)
        tap(activity, "home_more_button")
        tap(activity, "home_menu_settings")
        tap(activity, "settings_row_reading_style")
        assertNotNull(await(activity, "reading_size"))
    }

    private fun waitFor(activity: Activity, done: () -> Boolean) {
        for (i in 0 until 1500) {
            if (done()) return
            pause(activity)
        }
        assertTrue("not reached in 60 s", done())
    }
}
