/*
 * Runs the app's PackCatalog against a ReplacementServer that the developer server address points
 * to. start() serves one pack, sets the address and takes the catalog from the components; stop()
 * shuts the server down after each test. Each test first refreshes the catalogue, whose entry
 * carries the size and SHA-256 that fetchPackBody checks the download against. Download failures
 * come back as a Result holding a PacksException with its PackErrorCode.
 */
package unnamed

import app.ciji.WordCollectApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ReplacementServer

/**
 * The pack catalogue and a pack's download as the pack screens run them, through the app's
 * components (AppComponents.packCatalog): the catalogue request lists the server's packs, and a
 * download is checked against the catalogue's size and SHA-256 and kept as <sha>.wcpack; a changed
 * pack, a redirect and a pack over 5 MB are refused. (The offline catalogue: PackCatalogOfflineTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class)
class PackCatalogTest {
    private lateinit var server: ReplacementServer
    private lateinit var catalog: PackCatalog

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        server.putPack(pack("Daily words", "").toByteArray())
        val components = (RuntimeEnvironment.getApplication() as WordCollectApp).components
        // The test stops here if the store does not accept the server's address. The catalog is
        // taken only after the address is set.
        assertTrue(components.getReviewStore().setDeveloperServerUrl(server.baseUrl()))
        catalog = components.packCatalog
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theCatalogueListsTheServersPacks() {
        val listed = runBlocking { refreshPackCatalog(catalog) }

        assertFalse(listed.offline)
        // single fails unless exactly one listed pack has this id.
        val daily = listed.packs.single { it.id == "en.daily-1" }
        assertEquals("/v1/packs/en.daily-1", daily.path)
        // A second look answers from the snapshot that the request stored.
        assertEquals(listed.packs.map { it.id }, catalog.listPacks().packs.map { it.id })
    }

    @Test
    fun aDownloadIsKeptUnderItsSha() {
        val daily = runBlocking { refreshPackCatalog(catalog) }.packs.single { it.id == "en.daily-1" }

        // getOrThrow rethrows a failed download, so the test fails with its cause.
        val bundle = runBlocking { fetchPackBody(catalog, daily) }.getOrThrow()

        assertEquals("en.daily-1", bundle.pack!!.id)
        assertTrue(File(catalog.directory, daily.sha256 + ".wcpack").isFile)
    }

    @Test
    fun aPackChangedSinceTheCatalogueIsRefused() {
        val daily = runBlocking { refreshPackCatalog(catalog) }.packs.single { it.id == "en.daily-1" }
        // Same size, other bytes.
        server.putPack(pack("Daily wordz", "").toByteArray())

        // The catalogue entry still carries the hash of "Daily words". The size matches, but the
        // hash check fails, and nothing is kept under that hash.
        val result = runBlocking { fetchPackBody(catalog, daily) }

        assertEquals(PackErrorCode.INVALID_CONTENT, (result.exceptionOrNull() as PacksException).reason)
        assertFalse(File(catalog.directory, daily.sha256 + ".wcpack").exists())
    }

    @Test
    fun aRedirectIsNotFollowed() {
        val daily = runBlocking { refreshPackCatalog(catalog) }.packs.single { it.id == "en.daily-1" }
        // Only a failure is asserted here, with no particular error kind.
        server.movePack("en.daily-1", "en.daily-2")

        assertTrue(runBlocking { fetchPackBody(catalog, daily) }.isFailure)
    }

    @Test
    fun aPackOverFiveMegabytesIsRefused() {
        // Six million padding characters put the body over 5 MB. The catalogue is refreshed after
        // this, so its entry lists the large size.
        server.putPack(pack("Daily words", "x".repeat(6_000_000)).toByteArray())
        val daily = runBlocking { refreshPackCatalog(catalog) }.packs.single { it.id == "en.daily-1" }

        val result = runBlocking { fetchPackBody(catalog, daily) }

        assertEquals(PackErrorCode.TOO_LARGE, (result.exceptionOrNull() as PacksException).reason)
    }

    /**
     * The pack JSON has one item whose one mark is the word "letter". Title and padding change
     * only the title and subtitle, so titles of the same length give bodies of the same size.
     */
    private fun pack(title: String, padding: String) = """{"format":"wordscollect.pack","schemaVersion":1,
        "pack":{"id":"en.daily-1","version":1,"kind":"official","category":"daily","title":"$title",
        "subtitle":"Everyday words$padding","reviewStarterCount":1},"sources":[],
        "items":[{"key":"i1","context":"The letter arrived today.","marks":[{"key":"m1","word":"letter",
        "occurrence":1,"definitions":[{"text":"a written message"}]}]}],"topics":[]}"""
}
