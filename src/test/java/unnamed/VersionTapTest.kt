package unnamed

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings' version line as the About group builds its click (ModifyTagsSubMenu, ActionTask
 * kind 6): a pause of more than two seconds starts the count again, a branch that no start test
 * reaches (SettingsFromHomeTest taps seven times in a row).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionTapTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val scope = CoroutineScopeImpl(SupervisorJob().plus(Dispatchers.Unconfined))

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
