package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

// The parts SettingsStore is built from: the one preferences DataStore of the settings file (the
// same store SettingsKeys reads, Context.settings), a read flow per setting and a write step per
// setting, each picked by its tag.

/** The settings file's DataStore, as SettingsStore holds it ([delegate]; [store] is its other name). */
class PreferenceStore(@JvmField val delegate: DataStore<Preferences>) {
    val store: DataStore<Preferences> get() = delegate
}

/**
 * Where SettingsStore finds the shared store: [SettingsFactory.dataStoreDelegate] keeps the one
 * instance, made at most once under its lock, as a preferences delegate does.
 */
object SettingsFactory {
    @JvmField
    val dataStoreDelegate = StoreDelegate()

    class StoreDelegate {
        @Volatile
        @JvmField
        var instance: PreferenceStore? = null

        @JvmField
        val lock = Any()

        /** The store's migrations: the settings file has none. */
        @JvmField
        val produceMigrations = MigrationsProducer()

        @JvmField
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    class MigrationsProducer {
        fun produce(context: Context): List<DataMigration<Preferences>> = emptyList()
    }
}

/**
 * Makes the settings store. The process keeps one DataStore a file (a second one over the same
 * file is refused), so the store is the one Context.settings holds for the producer's file.
 */
object PreferenceStoreFactory {
    @JvmStatic
    fun create(migrations: List<*>, scope: CoroutineScope, producer: StoreFileProducer): PreferenceStore =
        PreferenceStore(producer.context.settings)
}

/** The settings file of the application context (kind 15: filesDir/datastore/wordcollect_prefs.preferences_pb). */
class StoreFileProducer(
    @JvmField val context: Context,
    @JvmField val delegate: SettingsFactory.StoreDelegate,
    @JvmField val kind: Byte,
) : () -> File {
    override fun invoke(): File = File(context.applicationContext.filesDir, "datastore/wordcollect_prefs.preferences_pb")
}

/** The name of a setting in the store. */
class StoreKey(@JvmField val name: String) {
    override fun toString(): String = name
}

/** One setting read from the store's data, picked by tag (13 to 27); null while it is unset. */
class ValueStore(private val data: Flow<Preferences>, private val tag: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.map { prefs -> read(prefs) }.collect(collector)
    }

    private fun read(prefs: Preferences): Any? = when (tag.toInt()) {
        13 -> prefs[intPreferencesKey("syncManifestVersion")]
        14 -> prefs[longPreferencesKey("crashReportedExitTimestamp")]
        15 -> prefs[longPreferencesKey("debugLogLastUploadDate")]?.let { Instant.ofEpochMilli(it) }
        16 -> prefs[longPreferencesKey("debugLastLoggedExitTimestamp")]
        17 -> prefs[stringPreferencesKey("premiumDeveloperOverride")]
        18 -> prefs[intPreferencesKey("topicFeedIndexBuiltVersion")]
        19 -> prefs[stringPreferencesKey("updateChannel")]
        20 -> prefs[longPreferencesKey("updateLastAutomaticCheck")]
        21 -> prefs[intPreferencesKey("updatePutOffVersion")]
        22 -> prefs[booleanPreferencesKey("settingsDeveloperUnlocked")]
        23 -> prefs[booleanPreferencesKey("syncAutomatic")]
        24 -> prefs[booleanPreferencesKey("markHintsProactive")]
        25 -> prefs[stringPreferencesKey("bluetoothKeepAliveSignal")]
        26 -> prefs[booleanPreferencesKey("debugFileLogEnabled")]
        27 -> prefs[stringPreferencesKey("syncTuning")]
        else -> throw IllegalArgumentException("no setting with tag $tag")
    }
}

/** Writes one setting: the store's edit runs the action on the preferences. */
object Accessor {
    @JvmStatic
    suspend fun write(holder: PreferenceStore, action: suspend (MutablePreferences) -> Unit) {
        holder.delegate.edit { action(it) }
    }
}

/** Stores a text setting, picked by tag (0 to 9). */
class StringAction(private val value: String, completion: Continuation<*>?, private val tag: Byte) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val name = when (tag.toInt()) {
            0 -> "bluetoothKeepAliveSignal"
            1 -> "definitionLanguage"
            2 -> "homeSearchSide"
            3 -> "premiumDeveloperOverride"
            4 -> "readingFontId"
            5 -> "speechUsage"
            6 -> "syncLastAccountId"
            7 -> "syncTuning"
            8 -> "updateChannel"
            9 -> "wordDetailNavPosition"
            else -> throw IllegalArgumentException("no text setting with tag $tag")
        }
        prefs[stringPreferencesKey(name)] = value
    }
}

/** Stores a switch, picked by tag (1 to 6). */
class BooleanAction(private val value: Boolean, completion: Continuation<*>?, private val tag: Byte) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val name = when (tag.toInt()) {
            1 -> "debugFileLogEnabled"
            2 -> "definition_language_legacy_checked"
            3 -> "did_seed_default_quick_actions"
            4 -> "markHintsProactive"
            5 -> "settingsDeveloperUnlocked"
            6 -> "syncAutomatic"
            else -> throw IllegalArgumentException("no switch with tag $tag")
        }
        prefs[booleanPreferencesKey(name)] = value
    }
}

/** Stores a whole-number setting, picked by tag (0 to 2). */
class IntAction(private val value: Int, completion: Continuation<*>?, private val tag: Byte) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val name = when (tag.toInt()) {
            0 -> "readingLineStep"
            1 -> "readingSizeStep"
            2 -> "updatePutOffVersion"
            else -> throw IllegalArgumentException("no number setting with tag $tag")
        }
        prefs[intPreferencesKey(name)] = value
    }
}

/** Stores a time in ms, picked by tag (0 to 2). */
class LongAction(private val value: Long, completion: Continuation<*>?, private val tag: Byte) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val name = when (tag.toInt()) {
            0 -> "crashReportedExitTimestamp"
            1 -> "debugLastLoggedExitTimestamp"
            2 -> "updateLastAutomaticCheck"
            else -> throw IllegalArgumentException("no time setting with tag $tag")
        }
        prefs[longPreferencesKey(name)] = value
    }
}

/** Stores or (with null) removes a time in ms, picked by tag (0 to 2). */
class NullableLongAction(private val value: Long?, completion: Continuation<*>?, private val tag: Byte) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key = longPreferencesKey(
            when (tag.toInt()) {
                0 -> "speechNaturalResetsAt"
                1 -> "syncLastAutoReportAt"
                2 -> "syncLastSyncAt"
                else -> throw IllegalArgumentException("no time setting with tag $tag")
            }
        )
        if (value == null) prefs.remove(key) else prefs[key] = value
    }
}

/** Stores the last log upload (tag 2, an Instant kept in ms) or the sync manifest version (tag 3, removed with null). */
class ValueAction(private val value: Any?, completion: Continuation<*>?, private val tag: Byte) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        when (tag.toInt()) {
            2 -> prefs[longPreferencesKey("debugLogLastUploadDate")] = (value as Instant).toEpochMilli()
            3 -> {
                val key = intPreferencesKey("syncManifestVersion")
                if (value == null) prefs.remove(key) else prefs[key] = value as Int
            }
            else -> throw IllegalArgumentException("no setting with tag $tag")
        }
    }
}

/** Stores the version the topic feed index was built for. */
class IndexVersionAction(private val value: Int, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[intPreferencesKey("topicFeedIndexBuiltVersion")] = value
    }
}
