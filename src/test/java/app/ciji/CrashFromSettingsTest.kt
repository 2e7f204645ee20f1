package app.ciji

import app.ciji.ScreenDriver.await
import app.ciji.ScreenDriver.tap
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.ReplacementServer
import unnamed.AppLaunchTask
import unnamed.SessionStore
import unnamed.SettingsKeys

/**
 * A crash from MainActivity's start: the developer group's "Crash test" row throws on the main
 * thread, the application's crash handler writes the report, and the next launch's work sends it
 * to the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class, qualifiers = "h2000dp")
class CrashFromSettingsTest {
    companion object {
        /**
         * The application installs its crash handler only where none is installed yet: one left by
         * another test class's application would write into that application's folder.
         */
        @BeforeClass
        @JvmStatic
        fun noHandlerYet() {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
    }

    @Test
    fun aCrashIsWrittenAndSentAtTheNextLaunch() {
        val server = ReplacementServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication() as WordCollectApp
            app.components.getReviewStore().setDeveloperServerUrl(server.baseUrl())
            runBlocking { SettingsKeys(app).setSettingsDeveloperUnlocked(true) }
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            ScreenDriver.settle(activity)
            tap(activity, "home_more_button")
            tap(activity, "home_menu_settings")
            assertNotNull(await(activity, "settings_row_crash_test"))

            // The looper hands the row's exception to the test; the system hands it to the handler.
            val crash = try {
                tap(activity, "settings_row_crash_test")
                null
            } catch (thrown: RuntimeException) {
                thrown
            }
            assertEquals("Crash test", crash?.message)
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            val crashes = File(app.noBackupFilesDir, "crashes")
            assertEquals(1, crashes.listFiles { _, name -> name.startsWith("crash-") }!!.size)
            assertTrue(File(crashes, "handled.txt").exists())

            runBlocking { AppLaunchTask(app, SessionStore(crashes), null).invoke(null) }

            val sent = server.inbox().reports().single { it.reason() == "crash" }
            assertEquals("java.lang.RuntimeException", (sent.json["crash"] as Map<*, *>)["name"])
            assertEquals(0, crashes.listFiles { _, name -> name.startsWith("crash-") }!!.size)
        } finally {
            server.stop()
        }
    }
}
