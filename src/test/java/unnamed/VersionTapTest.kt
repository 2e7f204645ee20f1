package unnamed

import android.app.Application
import app.ciji.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings' version line as the About group builds its click (ModifyTagsSubMenu, ActionTask
 * kind 6): the seventh tap in a row turns the developer options on in the settings and says so;
 * a pause of more than two seconds starts the count again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionTapTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScopeImpl(SupervisorJob().plus(Dispatchers.Unconfined))

    private fun unlocked(settings: SettingsKeys): Boolean = runBlocking { settings.developerMode.first() }

    @Test
    fun theSeventhTapTurnsTheDeveloperOptionsOn() {
        val settings = SettingsKeys(app)
        val developerMode = StateFactory.mutableStateOf(false)
        val message = StateFactory.mutableStateOf(null)
        val tap = ModifyTagsSubMenu(TapCounter(), scope, developerMode, settings, message, 6)

        repeat(6) { tap.invoke() }
        assertNull(message.getValue())
        assertEquals(false, unlocked(settings))

        tap.invoke()
        assertEquals(R.string.settings_developer_shown, (message.getValue() as ErrorMessage).titleRes)
        val deadline = System.currentTimeMillis() + 10000
        while (!unlocked(settings) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(true, unlocked(settings))
    }

    @Test
    fun aPauseStartsTheCountAgain() {
        val settings = SettingsKeys(app)
        val counter = TapCounter()
        val message = StateFactory.mutableStateOf(null)
        val tap = ModifyTagsSubMenu(counter, scope, StateFactory.mutableStateOf(false), settings, message, 6)

        repeat(6) { tap.invoke() }
        counter.lastTapAt = System.currentTimeMillis() - 3000
        tap.invoke()

        assertEquals(1, counter.count)
        assertNull(message.getValue())
    }
}
