package unnamed

import app.ciji.WordCollectApp
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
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
 * The update package's download as the app's update checker runs it (UpdateChecker.downloadBuild
 * over the SessionStore of cacheDir/updates, BackgroundWorkJob kind 8): the offered build is
 * fetched and checked against the manifest's size and SHA-256; a package that is not the one the
 * manifest names is refused and never put in place. No screen calls the download yet (the update
 * dialog is not in the build), so the checker is taken from the app's components.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class)
class UpdateDownloadTest {
    private lateinit var server: ReplacementServer
    private lateinit var checker: UpdateChecker
    private val apk = ByteArray(65536) { (it % 251).toByte() }

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        server.routeFixedHosts()
        server.publishUpdate("stable", 92, "0.2.0", apk)
        checker = (RuntimeEnvironment.getApplication() as WordCollectApp).components.pathLazy.value as UpdateChecker
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun theOfferedBuildIsDownloadedAndChecked() {
        val offered = runBlocking { checker.checkForUpdate() } as AvailableState

        val file = runBlocking { checker.downloadBuild(offered.info) }

        assertArrayEquals(apk, file!!.readBytes())
        assertTrue(checker.status.value is DownloadedUpdate)
    }

    @Test
    fun aPackageOtherThanTheManifestNamesIsRefused() {
        val offered = runBlocking { checker.checkForUpdate() } as AvailableState
        // The server's package changes under the manifest that was read: same size, other bytes.
        server.publishUpdate("stable", 92, "0.2.0", ByteArray(apk.size) { 7 })

        assertNull(runBlocking { checker.downloadBuild(offered.info) })

        assertEquals(ErrorCode.MISMATCH, (checker.status.value as Failed).kind)
        val updates = File(RuntimeEnvironment.getApplication().cacheDir, "updates")
        assertTrue(updates.listFiles().orEmpty().none { it.name.endsWith(".apk") })
    }
}
