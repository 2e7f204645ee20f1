package unnamed

import android.app.Application
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings kept for the next start: the reading steps and automatic sync written through the
 * settings store are read back by a new store over the settings file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun theReadingStepsAndAutomaticSyncAreReadBackByANewStore() {
        runBlocking {
            val settings = SettingsKeys(app)
            settings.setReadingSizeStep(3)
            settings.setReadingLineStep(2)
            settings.setSyncAutomatic(true)
        }

        val next = SettingsKeys(app)
        runBlocking {
            assertEquals(3, next.fontStep.first())
            assertEquals(2, next.lineStep.first())
            assertTrue(next.autoSync.first())
        }
        assertTrue(File(app.filesDir, "datastore/wordcollect_prefs.preferences_pb").length() > 0)
    }
}
