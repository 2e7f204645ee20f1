package unnamed

import android.app.Application
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ReplacementServer

/**
 * The update check's fetch of the channel's manifest (the update source that UpdateChecker asks,
 * DataLoadingLambda kind 14):
 * the server publishes a build, the check answers it with its size and SHA-256 and an https
 * package URL; a channel the server has no manifest for fails as the server's error. The manifest
 * host that the code fixes is sent to the local server (routeFixedHosts).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateCheckTest {
    private lateinit var server: ReplacementServer

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        server.routeFixedHosts()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun thePublishedBuildIsOffered() {
        val apk = ByteArray(131072) { (it % 251).toByte() }
        server.publishUpdate("stable", 92, "0.2.0", apk)

        val build = runBlocking { UpdateManifestParser().checkForUpdate(UpdateChannel("stable", false)) }

        assertEquals(92, build.versionCode)
        assertEquals("0.2.0", build.versionName)
        assertEquals(apk.size.toLong(), build.size)
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        assertEquals(sha, build.sha256)
        assertTrue(build.url, build.url.startsWith("https://"))
    }

    @Test
    fun aChannelWithoutAManifestFailsAsTheServers() {
        try {
            runBlocking { UpdateManifestParser().checkForUpdate(UpdateChannel("beta", true)) }
            fail("a missing manifest gave a build")
        } catch (expected: ErrorCodeException) {
            assertEquals(ErrorCode.SERVER, expected.errorCode)
        }
    }
}
