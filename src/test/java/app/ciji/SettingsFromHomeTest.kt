/*
 * Each test builds MainActivity on the app configured by the runner and reaches Settings through
 * openSettings, which settles the first layout, taps through Home's menu and waits for the version
 * row, so every later tag lookup runs on the Settings screen. When a result depends on work on
 * other threads, such as a stored setting, a server reply or an update check, the test loops on
 * pause for a bounded number of rounds and then asserts once. Labels without a tag are found
 * through draw, which tapText uses to tap a text where it is painted, while colourOf reads a
 * switch's state from a rendered pixel. Tests that use the replacement server point the app at its
 * base URL before building the activity and stop the server in finally.
 */
package app.ciji

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.ciji.ScreenDriver.await
import app.ciji.ScreenDriver.drawnTexts
import app.ciji.ScreenDriver.find
import app.ciji.ScreenDriver.pause
import app.ciji.ScreenDriver.tap
import app.ciji.ScreenDriver.tapAt
import app.ciji.ScreenDriver.type
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ReplacementServer
import unnamed.FileLogSink
import unnamed.SettingsKeys

/**
 * Settings jobs from MainActivity's start: a setting switched on the Settings screen is kept when
 * the activity is made again, seven taps on the version show the developer group, feedback goes to
 * the replacement server (blank text is not sent), the developer group's debug log is shared as
 * text, and an unpaid install is shown as unpaid, its premium row opening the list of what premium adds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class, qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsFromHomeTest {

    @Test
    fun theDebugFileLogSwitchedOffStaysOffWhenTheActivityIsMadeAgain() {
        val app = RuntimeEnvironment.getApplication() as WordCollectApp
        // The flag is stored before the activity is built, so the first Settings screen already
        // has the developer group, which holds the debug-log switch, without the seven version
        // taps.
        runBlocking { SettingsKeys(app).setSettingsDeveloperUnlocked(true) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openSettings(controller.get())
        // The switch's state is read as the colour at its centre; the colour before the tap counts
        // as the on colour.
        val on = colourOf(controller.get(), "settings_switch_debug_file_log")

        tap(controller.get(), "settings_switch_debug_file_log")
        var off = colourOf(controller.get(), "settings_switch_debug_file_log")
        // Up to 100 pauses of 20 ms on both clocks let the changed setting come back and redraw
        // the switch; the loop stops at the first colour that differs from the on colour.
        for (i in 0 until 100) {
            if (off != on) break
            pause(controller.get())
            off = colourOf(controller.get(), "settings_switch_debug_file_log")
        }
        assertNotEquals(on, off)

        // recreate destroys this activity and builds a new one in the same application, so the
        // assertions after it check the new instance.
        controller.recreate()
        openSettings(controller.get())
        assertEquals(off, colourOf(controller.get(), "settings_switch_debug_file_log"))
        // Besides the drawn switch, the log store held by the app's components must now report
        // logging off.
        assertFalse(app.components.logStore.enabled)
        // The next start's sink over the same folder finds logging off too.
        assertFalse(FileLogSink(File(app.filesDir, "logs")).enabled)
    }

    @Test
    fun sevenTapsOnTheVersionShowTheDeveloperGroup() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openSettings(activity)

        // Six taps leave the group hidden, and the check in between proves that the seventh tap is
        // the one that shows it.
        repeat(6) { tap(activity, "settings_row_version") }
        assertNull(find(activity, "settings_section_developer"))
        tap(activity, "settings_row_version")

        // await allows for a later recomposition; the crash-test row is then looked up without
        // waiting, as it sits in the group just shown.
        assertNotNull(await(activity, "settings_section_developer"))
        assertNotNull(find(activity, "settings_row_crash_test"))
    }

    @Test
    fun feedbackReachesTheServerAndBlankFeedbackIsNotSent() {
        val server = ReplacementServer.start(0)
        try {
            (RuntimeEnvironment.getApplication() as WordCollectApp).components.getReviewStore().setDeveloperServerUrl(server.baseUrl())
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            openSettings(activity)
            tap(activity, "settings_row_feedback")

            // The text is only spaces: after ten pauses the server's feedback inbox must still be
            // empty.
            type(activity, "feedback_text_field", "   ")
            tapText(activity, "Send feedback")
            repeat(10) { pause(activity) }
            assertTrue(server.inbox().feedback().isEmpty())

            // The stored text asserted below is "Lovely app", with neither the earlier blanks nor
            // this trailing space.
            type(activity, "feedback_text_field", "Lovely app ")
            tapText(activity, "Send feedback")
            // The inbox is read only once the Settings back button shows again, which marks the
            // send as finished.
            assertNotNull(await(activity, "settings_back_button"))
            val sent = server.inbox().feedback()
            assertEquals(1, sent.size)
            // The server keeps the request's JSON, where the text sits under a feedback object.
            assertEquals("Lovely app", (sent[0].json["feedback"] as Map<*, *>)["text"])
        } finally {
            server.stop()
        }
    }

    @Test
    fun anUnpaidInstallIsOfferedTheUpgradeAndNotShownAsUnlocked() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openSettings(activity)

        // The texts come from one drawn frame, and the assertion messages print the whole list
        // when a check fails.
        val texts = drawnTexts(activity)
        assertTrue(texts.toString(), texts.contains("Upgrade to Premium"))
        assertFalse(texts.contains("Unlocked for beta testers"))
        // startsWith allows the row's description to continue after "Premium adds PDF".
        assertTrue(texts.toString(), texts.any { it.startsWith("Premium adds PDF") })

        tap(activity, "settings_row_premium")
        assertNotNull(await(activity, "premium_back_button"))
        val offered = drawnTexts(activity)
        // Each feature must be drawn as one whole text on the premium screen.
        for (feature in listOf("Explanations", "Natural voices", "Spreadsheet export", "Word list PDF", "Cloze test PDF")) {
            assertTrue(offered.toString(), offered.contains(feature))
        }
    }

    @Test
    fun theDebugLogUploadedFromTheDeveloperGroupReachesTheServer() {
        val server = ReplacementServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication() as WordCollectApp
            app.components.getReviewStore().setDeveloperServerUrl(server.baseUrl())
            runBlocking { SettingsKeys(app).setSettingsDeveloperUnlocked(true) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            openSettings(activity)

            tap(activity, "settings_row_upload_debug_log")
            // Up to 500 rounds of pause and drawing, about 10 s on each clock, wait for the
            // upload's confirmation text.
            for (i in 0 until 500) {
                if (drawnTexts(activity).contains("Debug log uploaded")) break
                pause(activity)
            }

            assertTrue(drawnTexts(activity).toString(), drawnTexts(activity).contains("Debug log uploaded"))
            val logs = server.inbox().logs()
            assertEquals(1, logs.size)
            assertTrue(logs[0].text().isNotEmpty())
            // The upload must match the start of the debug file; startsWith rather than equals
            // allows lines written to the file after the upload.
            assertTrue(File(app.filesDir, "logs/wc-debug.log").readText().startsWith(logs[0].text()))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theDebugLogExportedFromTheDeveloperGroupIsSharedAsText() {
        val app = RuntimeEnvironment.getApplication() as WordCollectApp
        runBlocking { SettingsKeys(app).setSettingsDeveloperUnlocked(true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openSettings(activity)

        tap(activity, "settings_row_export_debug_log")

        // The export must start a chooser whose wrapped intent has the plain-text type;
        // nextStartedActivity gives the next activity the shadow recorded as started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("text/plain", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    @Test
    fun aNewerBuildOnTheUpdateServerIsOfferedOnSettings() {
        val server = ReplacementServer.start(0)
        try {
            // Requests to the fixed hosts go to this server, which then offers "0.2.0" on "stable"
            // with a 4096-byte payload whose bytes run 0 to 127, then -128 to -1, over and over.
            server.routeFixedHosts()
            server.publishUpdate("stable", 92, "0.2.0", ByteArray(4096) { it.toByte() })
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            openSettings(activity)

            // Waits until the new version is drawn, then checks it and "Update available" together
            // in one fresh frame.
            for (i in 0 until 500) {
                if (drawnTexts(activity).contains("0.2.0")) break
                pause(activity)
            }
            val texts = drawnTexts(activity)
            assertTrue(texts.toString(), texts.contains("Update available"))
            assertTrue(texts.toString(), texts.contains("0.2.0"))
        } finally {
            server.stop()
        }
    }

    private fun openSettings(activity: Activity) {
        // Settling first gives Home's window its size and layout before the menu button is looked
        // up.
        ScreenDriver.settle(activity)
        tap(activity, "home_more_button")
        tap(activity, "home_menu_settings")
        assertNotNull(await(activity, "settings_row_version"))
    }

    /** Taps where the text is drawn (the feedback form's send row has no tag of its own). */
    private fun tapText(activity: Activity, text: String) {
        var at: FloatArray? = null
        // Only the first drawing of the text is kept, and the tap point is moved 4 px right and 4
        // px up from where the text starts, since y is its baseline; text drawn at (100, 500) is
        // tapped at (104, 496).
        draw(activity) { drawn, x, y -> if (drawn == text && at == null) at = floatArrayOf(x + 4, y - 4) }
        assertNotNull("$text not drawn", at)
        tapAt(activity, at!![0], at!![1])
    }

    /** Draws the window, handing on each text with where it starts in window pixels. */
    private fun draw(activity: Activity, onText: (String, Float, Float) -> Unit) {
        val decor = activity.window.decorView
        val canvas = object : Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)) {
            fun found(text: String, x: Float, y: Float) {
                // The canvas is moved to each node: map the point back to the window.
                val point = floatArrayOf(x, y)
                // For example, a text at (10, 20) inside a node whose canvas is translated by (0,
                // 300) maps to (10, 320).
                @Suppress("DEPRECATION") matrix.mapPoints(point)
                onText(text, point[0], point[1])
            }

            // Both drawing entry points report the same substring, so a text is found whichever
            // one draws it.
            override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) =
                found(text.substring(start, end), x, y)

            override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int,
                    x: Float, y: Float, isRtl: Boolean, paint: Paint) = found(text.subSequence(start, end).toString(), x, y)
        }
        decor.draw(canvas)
    }

    /** The colour drawn at the centre of the node tagged tag. */
    private fun colourOf(activity: Activity, tag: String): Int {
        // The node's bounds are used directly as bitmap coordinates, since the bitmap covers the
        // whole decor view from its origin.
        val bounds = await(activity, tag)
        assertNotNull("$tag not shown", bounds)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The pixel comes from a new full-window drawing, so it shows the switch as last laid out.
        return bitmap.getPixel(bounds.centerX(), bounds.centerY())
    }
}
