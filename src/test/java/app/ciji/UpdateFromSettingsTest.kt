package app.ciji

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.content.FileProvider
import app.ciji.ScreenDriver.await
import app.ciji.ScreenDriver.drawnTexts
import app.ciji.ScreenDriver.find
import app.ciji.ScreenDriver.pause
import app.ciji.ScreenDriver.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.ReplacementServer
import unnamed.Idle
import unnamed.UpdateChecker
import unnamed.dismissedBuild
import unnamed.lastCheck
import unnamed.saveLastCheck

/**
 * The update from MainActivity's start, the replacement server publishing build 93 (0.3.0) and the
 * launch's check finding it: the Settings banner's tap offers it; Update downloads it and hands the
 * package to the system installer, or, while the app may not request installs, asks for that
 * permission and opens the unknown-sources settings; Later puts the build off, so that the daily
 * check offers it no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class, qualifiers = "h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdateFromSettingsTest {
    private lateinit var server: ReplacementServer
    private val apk = ByteArray(65536) { (it % 251).toByte() }

    @Before
    fun start() {
        server = ReplacementServer.start(0)
        server.routeFixedHosts()
        server.publishUpdate("stable", 93, "0.3.0", apk)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun updateDownloadsTheOfferedBuildAndStartsTheInstallerForIt() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        // FileProvider keeps each authority's roots in a static map, an earlier test's data folder among them.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = offer()

        tap(activity, "update_offer_update")

        var install = shadowOf(activity).nextStartedActivity
        for (i in 0 until 1000) {
            if (install != null) break
            pause(activity)
            install = shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("app.ciji.fileprovider", install.data!!.authority)
        assertArrayEquals(apk, activity.contentResolver.openInputStream(install.data!!)!!.readBytes())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun laterPutsTheBuildOffAndUpdateWithoutInstallPermissionOpensTheUnknownSourcesSettings() {
        val app = RuntimeEnvironment.getApplication() as WordCollectApp
        val checker = app.components.pathLazy.value as UpdateChecker
        val keys = app.components.settingsKeys
        // Robolectric's package manager keeps the allowance that another test set.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val activity = offer()

        tap(activity, "update_offer_later")
        for (i in 0 until 500) {
            if (checker.pending.value == null && runBlocking { keys.dismissedBuild.first() } == 93) break
            pause(activity)
        }
        assertNull(find(activity, "update_offer_later"))
        assertEquals(93, runBlocking { keys.dismissedBuild.first() })
        runBlocking {
            keys.saveLastCheck(System.currentTimeMillis() - 25 * 3_600_000L)
            checker.runPeriodicChecks()
        }
        assertNull(checker.pending.value)

        tap(activity, "settings_update_banner")
        tap(activity, "update_offer_update")
        assertNotNull(await(activity, "update_permission_open"))
        assertTrue(drawnTexts(activity).contains("Permission needed"))
        tap(activity, "update_permission_open")

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:app.ciji", settings.dataString)
    }

    @Test
    fun theStatusIsIdleAgainOnceTheInstallerHasTheBuildOfTheDefaultChannel() {
        val checker = (RuntimeEnvironment.getApplication() as WordCollectApp).components.pathLazy.value as UpdateChecker
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = offer()

        tap(activity, "update_offer_update")
        var install = shadowOf(activity).nextStartedActivity
        for (i in 0 until 1000) {
            if (install != null && checker.status.value == Idle) break
            pause(activity)
            if (install == null) install = shadowOf(activity).nextStartedActivity
        }

        assertNotNull(install)
        // No channel was chosen in the settings: the stable one, which is not stored, still resets the status.
        assertEquals(Idle, checker.status.value)
    }

    /** From the start to Settings, where the banner's tap shows the offer of the published build. */
    private fun offer(): Activity {
        // The application, made before the server, may have run its launch check already: that one
        // is waited for (it stores the check time first, under the checker's lock), then one follows.
        val app = RuntimeEnvironment.getApplication() as WordCollectApp
        val checker = app.components.pathLazy.value as UpdateChecker
        runBlocking {
            withTimeout(60_000) { app.components.settingsKeys.lastCheck.first { it != null } }
            checker.checkUpdateLocked()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ScreenDriver.settle(activity)
        tap(activity, "home_more_button")
        tap(activity, "home_menu_settings")
        tap(activity, "settings_update_banner")
        assertNotNull(await(activity, "update_offer_update"))
        // The banner under the dialog draws the title and the version too.
        val texts = drawnTexts(activity)
        assertEquals(texts.toString(), 2, texts.count { it == "Update available" })
        assertEquals(texts.toString(), 2, texts.count { it == "0.3.0" })
        return activity
    }
}
