package unnamed

import android.app.Application
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * A reading font picked from the server's catalogue and downloaded by the font manager (the
 * reading-style screen's download): the font and its licence land under reading-fonts, and a file
 * whose SHA-256 is not the catalogue's is refused and never put in place. The parts are built as
 * the components hub builds them (the hub itself is not in the build yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FontDownloadTest {
    private lateinit var server: ReplacementServer
    private lateinit var scope: CoroutineScope
    private lateinit var paths: FontCache
    private lateinit var client: WordApiClient
    private lateinit var manager: FontManager

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        val app: Application = RuntimeEnvironment.getApplication()
        val urls = ServerUrlRepository(app)
        assertTrue(urls.setDeveloperServerUrl(server.baseUrl()))
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val builtIn = FontEntry("source-serif-4", "Source Serif 4", true, 1.05f, 1209508L,
            "97b2d4da6e3cb494b5a1e66ae176914d852ccabef49e0c02c0df25f3e39aca0b", "/v1/fonts/source-serif-4/file",
            "/v1/fonts/source-serif-4/licence")
        paths = FontCache(File(app.filesDir, "reading-fonts"), FontSpec(builtIn, null, null, 4))
        // The font client's target answers the server URL, as the hub's provider does.
        client = WordApiClient({ urls.resolveBaseUrl(null) }, 8)
        val fonts = object : Provider {
            override fun create(): Any = client
        }
        manager = FontManager(paths, SettingsKeys(app), fonts, scope) { file -> paths.canRead(file) }
    }

    @After
    fun stop() {
        scope.cancel()
        server.stop()
    }

    private fun catalogueEntry(): FontEntry =
        (FontManifestParser.parseFonts(runBlocking { client.fetchText("/v1/fonts") }) as List<*>).first() as FontEntry

    @Test
    fun aFontFromTheCatalogueIsDownloadedWithItsLicence() {
        val entry = catalogueEntry()

        runBlocking { manager.downloadFont(entry) }

        val font = File(paths.root, entry.name + ".ttf")
        assertEquals(entry.size, font.length())
        assertTrue(File(paths.root, entry.name + ".licence.txt").readText().isNotBlank())
        assertEquals(emptyList<String>(), paths.root.list()!!.filter { it.endsWith(".part") })
        assertTrue(manager.isUsable(entry.name))
    }

    @Test
    fun aFileWhoseHashIsNotTheCataloguesIsRefused() {
        val entry = catalogueEntry()
        val wrong = FontEntry(entry.name, entry.displayName, entry.serif, entry.scale, entry.size, "0".repeat(64),
            entry.fontPath, entry.licencePath)

        try {
            runBlocking { manager.downloadFont(wrong) }
            fail("a font with the wrong hash was taken")
        } catch (expected: IOException) {
        }

        assertFalse(File(paths.root, entry.name + ".ttf").exists())
        assertFalse(File(paths.root, entry.name + ".licence.txt").exists())
    }
}
