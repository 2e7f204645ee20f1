/*
 * Drives the debug-log upload action through ActionLambda2 with a recording Sender, then checks
 * the states it leaves behind. Each test builds its own FileLogSink, SettingsKeys and two mutable
 * states and invokes the action once. It then reads the message state, the uploading flag, the
 * Sender's counters and the stored upload date. The first test polls for the message before
 * asserting; the second asserts straight after invoke.
 */
package unnamed

import android.app.Application
import app.ciji.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The developer settings' "Upload debug log" row (ActionLambda2 kind 2 -> BackgroundTaskCoroutine
 * variant 4 -> BackupExportCoroutine kind 2 -> LogUploader): the log file goes to the sender under the
 * device's name, the server's reference is shown and the upload time kept; without a log nothing is
 * sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugLogUploadTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Unconfined runs the action's coroutine on the calling thread until its first suspension. The
     * SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScopeImpl(SupervisorJob().plus(Dispatchers.Unconfined))

    /** The sync session's sendLog as the settings hand it on: answers the server's reference at once. */
    private class Sender : s11 {
        var sent: ByteArray? = null
        var calls = 0

        // Counts the call and keeps the first argument as the sent bytes, then answers the
        // reference at once without suspending. A first argument that is not a ByteArray makes the
        // cast throw.
        override fun c(p1: Any?, p2: Any?, p3: Any?): Any? {
            calls++
            sent = p1 as ByteArray
            return "ref-1"
        }
    }

    @Test
    fun theLogIsSentAndItsReferenceShown() {
        val sink = FileLogSink(File(app.filesDir, "logs"))
        val settings = SettingsKeys(app)
        val uploading = StateFactory.mutableStateOf(false)
        val message = StateFactory.mutableStateOf(null)
        val sender = Sender()

        ActionLambda2(sink, scope, uploading, message, settings, "empty log", sender, 2).invoke()
        // Waits up to 20 seconds, in 20 ms steps, for the message to appear; if it never comes,
        // the cast below fails on the null value.
        val deadline = System.currentTimeMillis() + 20000
        while (message.getValue() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)

        val shown = message.getValue() as ErrorMessage
        assertEquals(R.string.settings_log_uploaded, shown.titleRes)
        assertEquals("ref-1", shown.message)
        assertEquals(false, uploading.getValue())
        assertEquals(1, sender.calls)
        // The bytes sent must equal the whole log file that the sink hands back after flushing.
        assertTrue(sender.sent!!.contentEquals(sink.flushAndGetLogFile()!!.readBytes()))
        assertNotNull(runBlocking { settings.debugLogLastUploadDateFlow.first() })
    }

    @Test
    fun withoutALogNothingIsSent() {
        val dir = File(app.filesDir, "logs").apply { mkdirs() }
        File(dir, "wc-debug.off").createNewFile()
        val settings = SettingsKeys(app)
        val uploading = StateFactory.mutableStateOf(false)
        val message = StateFactory.mutableStateOf(null)
        val sender = Sender()

        ActionLambda2(FileLogSink(dir), scope, uploading, message, settings, "empty log", sender, 2).invoke()

        // No polling here: the refusal message must already be set when invoke returns. Neither
        // the sender nor the stored upload date may have been touched.
        assertEquals(R.string.settings_no_debug_log, (message.getValue() as ErrorMessage).titleRes)
        assertEquals(0, sender.calls)
        assertEquals(false, uploading.getValue())
        assertNull(runBlocking { settings.debugLogLastUploadDateFlow.first() })
    }
}
