package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.time.Instant

/**
 * Preference keys, reactive reads and setters over the app's settings DataStore. It is the
 * settings store the program names [SettingsStore] in other parts, over the same DataStore.
 */
class SettingsKeys(context: Context) : SettingEntry(context) {
    /** The settings store itself under the name the premium status holder (RepositoryHolder) reads it by. */
    @JvmField val entry: SettingEntry = this

    companion object {
        /**
         * Each name string is the on-disk identifier of its value, so renaming one leaves existing
         * data under the old name unread. The name and the value type together must stay as they
         * are.
         */
        @JvmField val updateChannelKey = stringPreferencesKey("updateChannel")
        @JvmField val updateLastAutomaticCheckKey = longPreferencesKey("updateLastAutomaticCheck")
        @JvmField val updatePutOffVersionKey = intPreferencesKey("updatePutOffVersion")
        @JvmField val settingsDeveloperUnlockedKey = booleanPreferencesKey("settingsDeveloperUnlocked")
        @JvmField val syncAutomaticKey = booleanPreferencesKey("syncAutomatic")
        @JvmField val markHintsProactiveKey = booleanPreferencesKey("markHintsProactive")
        @JvmField val debugFileLogEnabledKey = booleanPreferencesKey("debugFileLogEnabled")
        @JvmField val syncTuningKey = stringPreferencesKey("syncTuning")
        @JvmField val syncManifestVersionKey = intPreferencesKey("syncManifestVersion")
        @JvmField val crashReportedExitTimestampKey = longPreferencesKey("crashReportedExitTimestamp")
        @JvmField val debugLogLastUploadDateKey = longPreferencesKey("debugLogLastUploadDate")
        @JvmField val debugLastLoggedExitTimestampKey = longPreferencesKey("debugLastLoggedExitTimestamp")
        @JvmField val premiumDeveloperOverrideKey = stringPreferencesKey("premiumDeveloperOverride")
        @JvmField val topicFeedIndexBuiltVersionKey = intPreferencesKey("topicFeedIndexBuiltVersion")
        @JvmField val wordDetailNavPositionKey = stringPreferencesKey("wordDetailNavPosition")
        @JvmField val homeSearchSideKey = stringPreferencesKey("homeSearchSide")
        @JvmField val syncLastAccountIdKey = stringPreferencesKey("syncLastAccountId")
        @JvmField val syncLastSyncAtKey = longPreferencesKey("syncLastSyncAt")
        @JvmField val syncLastAutoReportAtKey = longPreferencesKey("syncLastAutoReportAt")
        @JvmField val speechNaturalResetsAtKey = longPreferencesKey("speechNaturalResetsAt")
        @JvmField val speechUsageKey = stringPreferencesKey("speechUsage")
        @JvmField val readingFontIdKey = stringPreferencesKey("readingFontId")
        @JvmField val readingSizeStepKey = intPreferencesKey("readingSizeStep")
        @JvmField val readingLineStepKey = intPreferencesKey("readingLineStep")
        @JvmField val definitionLanguageKey = stringPreferencesKey("definitionLanguage")
        @JvmField val definitionLanguageLegacyCheckedKey = booleanPreferencesKey("definition_language_legacy_checked")
    }

    /**
     * Using the application context keeps the store from holding on to an Activity or Service that
     * created this object.
     */
    val settingsStore: DataStore<Preferences> = context.applicationContext.settings

    /**
     * Every flow maps the whole preferences snapshot, so it emits again whenever any key in the
     * store changes, even if its own value did not.
     */
    val updateChannelFlow: Flow<String?> = settingsStore.data.map { it[updateChannelKey] }
    val updateLastAutomaticCheckFlow: Flow<Long?> = settingsStore.data.map { it[updateLastAutomaticCheckKey] }
    val updatePutOffVersionFlow: Flow<Int?> = settingsStore.data.map { it[updatePutOffVersionKey] }
    val settingsDeveloperUnlockedFlow: Flow<Boolean?> = settingsStore.data.map { it[settingsDeveloperUnlockedKey] }
    /**
     * An unset value reads as false, so automatic sync stays off until setSyncAutomatic(true) is
     * called.
     */
    val syncAutomaticFlow: Flow<Boolean> = settingsStore.data.map { it[syncAutomaticKey] ?: false }
    val markHintsProactiveFlow: Flow<Boolean?> = settingsStore.data.map { it[markHintsProactiveKey] }
    val debugFileLogEnabledFlow: Flow<Boolean?> = settingsStore.data.map { it[debugFileLogEnabledKey] }
    val syncTuningFlow: Flow<String?> = settingsStore.data.map { it[syncTuningKey] }
    val syncManifestVersionFlow: Flow<Int?> = settingsStore.data.map { it[syncManifestVersionKey] }
    val crashReportedExitTimestampFlow: Flow<Long?> = settingsStore.data.map { it[crashReportedExitTimestampKey] }
    val debugLogLastUploadDateFlow: Flow<Long?> = settingsStore.data.map { it[debugLogLastUploadDateKey] }
    val debugLastLoggedExitTimestampFlow: Flow<Long?> = settingsStore.data.map { it[debugLastLoggedExitTimestampKey] }
    val premiumDeveloperOverrideFlow: Flow<String?> = settingsStore.data.map { it[premiumDeveloperOverrideKey] }
    val topicFeedIndexBuiltVersionFlow: Flow<Int?> = settingsStore.data.map { it[topicFeedIndexBuiltVersionKey] }
    /** The last natural-voice usage kept by the usage repository (SearchRepository), null when none. */
    val speechUsageFlow: Flow<String?> = settingsStore.data.map { it[speechUsageKey] }

    // Settings under the names that the hub's parts read them by.
    /** The saved definition language's tag, null when none is saved. */
    val savedLanguage: MappedFlow = MappedFlow(settingsStore.data.map { it[definitionLanguageKey] }, 0)
    /** When the debug log was last uploaded, in ms (what the log upload reads back). */
    val dispatcher: Flow<Long?> = debugLogLastUploadDateFlow
    /** Whether the debug file log is on; null when it was never set. */
    val fileLogEnabled: Flow<Boolean?> = debugFileLogEnabledFlow
    /** Whether sync runs by itself (the sync worker's setting). */
    @JvmField val definitionLanguageSetting: Flow<Boolean> = syncAutomaticFlow
    /** The reading font's id, its size step and its line step (the font manager's settings). */
    val face: Flow<String?> = settingsStore.data.map { it[readingFontIdKey] }
    val fontStep: Flow<Int?> = settingsStore.data.map { it[readingSizeStepKey] }
    val lineStep: Flow<Int?> = settingsStore.data.map { it[readingLineStepKey] }
    /**
     * The settings screen's switches, never null: each reads as the screen shows it before a value
     * is stored.
     */
    @JvmField val developerMode: Flow<Boolean> = settingsStore.data.map { it[settingsDeveloperUnlockedKey] ?: false }
    @JvmField val debugLogging: Flow<Boolean> = settingsStore.data.map { it[debugFileLogEnabledKey] ?: true }
    @JvmField val autoSync: Flow<Boolean> = syncAutomaticFlow
    @JvmField val analytics: Flow<Boolean> = settingsStore.data.map { it[markHintsProactiveKey] ?: true }

    /** Whether the one-time check that may keep a legacy Chinese definition language has run. */
    suspend fun getDefinitionLanguageLegacyChecked(): Boolean =
        settingsStore.data.first()[definitionLanguageLegacyCheckedKey] ?: false

    suspend fun setCrashReportedExitTimestamp(value: Long) {
        // Each edit is an atomic read-modify-write that suspends until the change is written to
        // disk. A write failure is thrown from here, and the stored value stays unchanged.
        settingsStore.edit { it[crashReportedExitTimestampKey] = value }
    }

    suspend fun setDebugFileLogEnabled(value: Boolean) {
        settingsStore.edit { it[debugFileLogEnabledKey] = value }
    }

    suspend fun setDebugLastLoggedExitTimestamp(value: Long) {
        settingsStore.edit { it[debugLastLoggedExitTimestampKey] = value }
    }

    // Stored as epoch milliseconds.
    override suspend fun setDebugLogLastUploadDate(instant: Instant) {
        // For example, Instant.ofEpochSecond(1) is stored as 1000. Precision below a millisecond
        // is dropped, and an instant too far from the epoch to fit in a Long makes toEpochMilli
        // throw.
        settingsStore.edit { it[debugLogLastUploadDateKey] = instant.toEpochMilli() }
    }

    suspend fun setDefinitionLanguage(value: String) {
        settingsStore.edit { it[definitionLanguageKey] = value }
    }

    suspend fun setDefinitionLanguageLegacyChecked(value: Boolean) {
        settingsStore.edit { it[definitionLanguageLegacyCheckedKey] = value }
    }

    suspend fun setHomeSearchSide(value: String) {
        settingsStore.edit { it[homeSearchSideKey] = value }
    }

    suspend fun setMarkHintsProactive(value: Boolean) {
        settingsStore.edit { it[markHintsProactiveKey] = value }
    }

    suspend fun setPremiumDeveloperOverride(value: String) {
        settingsStore.edit { it[premiumDeveloperOverrideKey] = value }
    }

    // A null value removes the stored entry, which leaves the default font chosen.
    suspend fun setReadingFontId(value: String?) {
        settingsStore.edit {
            if (value == null) it.remove(readingFontIdKey) else it[readingFontIdKey] = value
        }
    }

    suspend fun setReadingLineStep(value: Int) {
        settingsStore.edit { it[readingLineStepKey] = value }
    }

    suspend fun setReadingSizeStep(value: Int) {
        settingsStore.edit { it[readingSizeStepKey] = value }
    }

    suspend fun setSettingsDeveloperUnlocked(value: Boolean) {
        settingsStore.edit { it[settingsDeveloperUnlockedKey] = value }
    }

    // A null value removes the stored entry.
    suspend fun setSpeechNaturalResetsAt(value: Long?) {
        settingsStore.edit {
            // Setting and removing happen inside one edit, so readers see either the old entry or
            // the new state, never a partial one.
            if (value == null) it.remove(speechNaturalResetsAtKey) else it[speechNaturalResetsAtKey] = value
        }
    }

    suspend fun setSpeechUsage(value: String) {
        settingsStore.edit { it[speechUsageKey] = value }
    }

    suspend fun setSyncAutomatic(value: Boolean) {
        settingsStore.edit { it[syncAutomaticKey] = value }
    }

    suspend fun setSyncLastAccountId(value: String) {
        settingsStore.edit { it[syncLastAccountIdKey] = value }
    }

    // A null value removes the stored entry.
    suspend fun setSyncLastAutoReportAt(value: Long?) {
        settingsStore.edit {
            if (value == null) it.remove(syncLastAutoReportAtKey) else it[syncLastAutoReportAtKey] = value
        }
    }

    // A null value removes the stored entry.
    suspend fun setSyncLastSyncAt(value: Long?) {
        settingsStore.edit {
            if (value == null) it.remove(syncLastSyncAtKey) else it[syncLastSyncAtKey] = value
        }
    }

    // A null value removes the stored entry.
    suspend fun setSyncManifestVersion(value: Int?) {
        // After removal, syncManifestVersionFlow emits null, the same as a key that was never
        // written.
        settingsStore.edit {
            if (value == null) it.remove(syncManifestVersionKey) else it[syncManifestVersionKey] = value
        }
    }

    suspend fun setSyncTuning(value: String) {
        settingsStore.edit { it[syncTuningKey] = value }
    }

    suspend fun setTopicFeedIndexBuiltVersion(value: Int) {
        settingsStore.edit { it[topicFeedIndexBuiltVersionKey] = value }
    }

    suspend fun setUpdateChannel(value: String) {
        settingsStore.edit { it[updateChannelKey] = value }
    }

    suspend fun setUpdateLastAutomaticCheck(value: Long) {
        settingsStore.edit { it[updateLastAutomaticCheckKey] = value }
    }

    suspend fun setUpdatePutOffVersion(value: Int) {
        settingsStore.edit { it[updatePutOffVersionKey] = value }
    }

    suspend fun setWordDetailNavPosition(value: String) {
        settingsStore.edit { it[wordDetailNavPositionKey] = value }
    }
}
