package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** One store a file: DataStore refuses a second active store over the same file. */
private val settingsStores = HashMap<String, DataStore<Preferences>>()

/**
 * The app's settings store, filesDir/datastore/wordcollect_prefs.preferences_pb, that
 * [SettingsKeys] reads and writes: one instance a file for the whole process, as the preferences
 * delegate keeps it.
 */
val Context.settings: DataStore<Preferences>
    get() {
        val file = File(applicationContext.filesDir, "datastore/wordcollect_prefs.preferences_pb").absoluteFile
        return synchronized(settingsStores) {
            settingsStores.getOrPut(file.path) {
                PreferenceDataStoreFactory.create(
                    scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                    produceFile = { file },
                )
            }
        }
    }
