package unnamed

import app.ciji.WordCollectApp
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ReplacementServer

/**
 * Photographing text to pick words from it: the vision screen's recognition effect (VisionRecognitionEffect), run as
 * the composer runs a launched effect, sends the photo through the app's own session to the
 * replacement server and leaves the recognised words as the blocks to pick from.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class)
class PhotoWordsTest {
    private val server = ReplacementServer.start(0)

    @Before
    fun pointAtServer() {
        components.getReviewStore().setDeveloperServerUrl(server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    private val components get() = (RuntimeEnvironment.getApplication() as WordCollectApp).components()
    private val recognition = h54.y(null) as cz1
    private val loading = h54.y(false) as cz1
    private val selection = h54.y(setOf(3)) as cz1
    private val overrides = h54.y(mapOf(3 to 1)) as cz1

    /** The effect as VisionContent makes it for a photo, run as the composer runs a launched effect. */
    private fun recognise(signedIn: Boolean) {
        Coroutines.runBlocking(EmptyCoroutineContext,
            VisionRecognitionEffect(signedIn, PhotoScan(photo("quiet harbor")), components.reviewStoreHolder, ExportStyle.Text, recognition, loading,
                overrides, selection, null))
        assertEquals(false, loading.value)
    }

    @Test
    fun aPhotographedTextsWordsBecomeTheBlocksToPick() {
        val sync = components.getStatsStore()
        runBlocking {
            sync.runRequest("code") { sync.sendCode("a@b.c") }
            sync.signIn("a@b.c", server.lastCodeFor("a@b.c"))
        }

        recognise(true)

        val ready = recognition.value as VisionReady
        assertEquals(listOf("quiet", "harbor"), ready.blocks!!.map { it.text.lowercase() })
        // The last photo's picks and seam choices do not carry over to the new blocks.
        assertEquals(emptySet<Int>(), selection.value)
        assertEquals(emptyMap<Int, Int>(), overrides.value)
    }

    /** A JPEG photo of printed words, black on white. */
    private fun photo(text: String): ByteArray {
        val image = BufferedImage(900, 220, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.PLAIN, 72)
        g.drawString(text, 40, 140)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }
}
