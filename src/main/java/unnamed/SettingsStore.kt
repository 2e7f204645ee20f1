/*
 * Gives typed access to one app-wide preference store. The constructor gets a shared
 * PreferenceStore through SettingsFactory's delegate, creating it at most once under a lock. It
 * then builds one ValueStore per readable setting over that store's data. Writes go through
 * suspend methods that wrap the new value in a typed action with a byte tag and pass it, with
 * holder, to Accessor.write. Every instance shares the same holder, because the store lives on the
 * delegate rather than on the object.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Only the first construction creates the store; later instances reuse the delegate's instance
 * without taking the lock.
 */
open class SettingsStore(context: Context) {
    /**
     * Set only in init, which runs before the property initializers below; every ValueStore field
     * and writer goes through it.
     */
    val holder: PreferenceStore

    init {
        // Only the application context reaches the shared store, so the store keeps no reference
        // to the caller's own context.
        val applicationContext = context.applicationContext
        val dataStoreDelegate = SettingsFactory.dataStoreDelegate
        // Create the shared store only once; the second check runs under the delegate's lock.
        holder = dataStoreDelegate.instance ?: synchronized(dataStoreDelegate.lock) {
            // Re-read under the lock because another thread may have created the instance after
            // the unlocked read, and creating it again would replace the one other callers already
            // hold.
            if (dataStoreDelegate.instance == null) {
                val appContext = applicationContext.applicationContext
                // Creation takes the migrations produced for this context, the delegate's scope
                // and a producer built from the context, the delegate and a tag. The result is
                // stored on the delegate so later constructions take the fast path.
                dataStoreDelegate.instance = PreferenceStoreFactory.create(
                    dataStoreDelegate.produceMigrations.produce(appContext) as List<*>,
                    dataStoreDelegate.scope,
                    StoreFileProducer(appContext, dataStoreDelegate, 15.toByte())
                )
            }
            // The field is read back rather than the new value, so a thread that lost the race
            // returns the winner's instance.
            dataStoreDelegate.instance!!
        }
    }

    /**
     * These must stay below init: Kotlin runs initializers top to bottom, so placing them above
     * would read holder before it is set. All read the same data source, each with its own tag
     * from 13 to 27, and no tag repeats.
     */
    val updateChannel:               ValueStore = ValueStore(holder.delegate.data, 19.toByte())
    val updateLastAutomaticCheck:    ValueStore = ValueStore(holder.delegate.data, 20.toByte())
    val updatePutOffVersion:         ValueStore = ValueStore(holder.delegate.data, 21.toByte())
    val settingsDeveloperUnlocked:   ValueStore = ValueStore(holder.delegate.data, 22.toByte())
    val syncAutomatic:               ValueStore = ValueStore(holder.delegate.data, 23.toByte())
    val markHintsProactive:          ValueStore = ValueStore(holder.delegate.data, 24.toByte())
    val bluetoothKeepAliveSignal:    ValueStore = ValueStore(holder.delegate.data, 25.toByte())
    val debugFileLogEnabled:         ValueStore = ValueStore(holder.delegate.data, 26.toByte())
    val syncTuning:                  ValueStore = ValueStore(holder.delegate.data, 27.toByte())
    val syncManifestVersion:         ValueStore = ValueStore(holder.delegate.data, 13.toByte())
    val crashReportedExitTimestamp:  ValueStore = ValueStore(holder.delegate.data, 14.toByte())
    val debugLogLastUploadDate:      ValueStore = ValueStore(holder.delegate.data, 15.toByte())
    val debugLastLoggedExitTimestamp:ValueStore = ValueStore(holder.delegate.data, 16.toByte())
    val premiumDeveloperOverride:    ValueStore = ValueStore(holder.delegate.data, 17.toByte())
    val topicFeedIndexBuiltVersion:  ValueStore = ValueStore(holder.delegate.data, 18.toByte())

    /** The store under the name the speech cache reads it by. */
    val prefs: PreferenceStore get() = holder

    /** The version the topic feed index was built for, 0 before the first build. */
    val topicFeedIndexVersion: Flow<Int> = topicFeedIndexBuiltVersion.map { it as Int? ?: 0 }

    /**
     * Every writer has the same shape: an action typed for the value, null as the second argument,
     * and a byte tag. Being suspend, they need a coroutine. Tags are unique within each action
     * class but repeat across classes; for example, 0 is used here and by LongAction, IntAction
     * and NullableLongAction.
     */
    suspend fun writeBluetoothKeepAliveSignal(value: String)  { Accessor.write(holder, StringAction(value, null, 0.toByte())) }

    suspend fun writeCrashReportedExitTimestamp(value: Long)  { Accessor.write(holder, LongAction(value, null, 0.toByte())) }

    suspend fun writeDebugFileLogEnabled(value: Boolean)  { Accessor.write(holder, BooleanAction(value, null, 1.toByte())) }

    suspend fun writeDebugLastLoggedExitTimestamp(value: Long)  { Accessor.write(holder, LongAction(value, null, 1.toByte())) }

    /**
     * ValueAction carries different types: an Instant here with tag 2, and a nullable Int in
     * writeSyncManifestVersion with tag 3.
     */
    suspend fun writeDebugLogLastUploadDate(value: Instant)  { Accessor.write(holder, ValueAction(value, null, 2.toByte())) }

    suspend fun writeDefinitionLanguage(value: String)  { Accessor.write(holder, StringAction(value, null, 1.toByte())) }

    suspend fun writeDefinitionLanguageLegacyChecked(value: Boolean)  { Accessor.write(holder, BooleanAction(value, null, 2.toByte())) }

    suspend fun writeDidSeedDefaultQuickActions(value: Boolean)  { Accessor.write(holder, BooleanAction(value, null, 3.toByte())) }

    suspend fun writeHomeSearchSide(value: String)  { Accessor.write(holder, StringAction(value, null, 2.toByte())) }

    suspend fun writeMarkHintsProactive(value: Boolean)  { Accessor.write(holder, BooleanAction(value, null, 4.toByte())) }

    suspend fun writePremiumDeveloperOverride(value: String)  { Accessor.write(holder, StringAction(value, null, 3.toByte())) }

    suspend fun writeReadingFontId(value: String)  { Accessor.write(holder, StringAction(value, null, 4.toByte())) }

    suspend fun writeReadingLineStep(value: Int)  { Accessor.write(holder, IntAction(value, null, 0.toByte())) }

    suspend fun writeReadingSizeStep(value: Int)  { Accessor.write(holder, IntAction(value, null, 1.toByte())) }

    suspend fun writeSettingsDeveloperUnlocked(value: Boolean)  { Accessor.write(holder, BooleanAction(value, null, 5.toByte())) }

    /**
     * Null is accepted and passed unchanged into the action; the three nullable-long writers use
     * tags 0 to 2.
     */
    suspend fun writeSpeechNaturalResetsAt(value: Long?)  { Accessor.write(holder, NullableLongAction(value, null, 0.toByte())) }

    suspend fun writeSpeechUsage(value: String)  { Accessor.write(holder, StringAction(value, null, 5.toByte())) }

    suspend fun writeSyncAutomatic(value: Boolean)  { Accessor.write(holder, BooleanAction(value, null, 6.toByte())) }

    suspend fun writeSyncLastAccountId(value: String)  { Accessor.write(holder, StringAction(value, null, 6.toByte())) }

    suspend fun writeSyncLastAutoReportAt(value: Long?)  { Accessor.write(holder, NullableLongAction(value, null, 1.toByte())) }

    suspend fun writeSyncLastSyncAt(value: Long?)  { Accessor.write(holder, NullableLongAction(value, null, 2.toByte())) }

    suspend fun writeSyncManifestVersion(value: Int?)  { Accessor.write(holder, ValueAction(value, null, 3.toByte())) }

    suspend fun writeSyncTuning(value: String)  { Accessor.write(holder, StringAction(value, null, 7.toByte())) }

    /**
     * This is the only writer whose action takes no tag.
     */
    suspend fun writeTopicFeedIndexBuiltVersion(value: Int)  { Accessor.write(holder, IndexVersionAction(value, null)) }

    suspend fun writeUpdateChannel(value: String)  { Accessor.write(holder, StringAction(value, null, 8.toByte())) }

    suspend fun writeUpdateLastAutomaticCheck(value: Long)  { Accessor.write(holder, LongAction(value, null, 2.toByte())) }

    suspend fun writeUpdatePutOffVersion(value: Int)  { Accessor.write(holder, IntAction(value, null, 2.toByte())) }

    /**
     * StringAction tags run 0 to 9 across ten writers without a gap, so the next unused string tag
     * is 10.
     */
    suspend fun writeWordDetailNavPosition(value: String)  { Accessor.write(holder, StringAction(value, null, 9.toByte())) }

    /** The writers under the names other parts call them by. */
    suspend fun setTopicFeedIndexVersion(value: Int) = writeTopicFeedIndexBuiltVersion(value)

    suspend fun setQuotaResetAt(value: Long?) = writeSpeechNaturalResetsAt(value)

    open suspend fun setDebugLogLastUploadDate(instant: Instant) = writeDebugLogLastUploadDate(instant)

    companion object {
        /** When the natural-voice quota resets, in ms (the speech cache reads it from the data). */
        @JvmField val QUOTA_RESET_AT = longPreferencesKey("speechNaturalResetsAt")
        @JvmField val UPDATE_CHANNEL                = StoreKey("updateChannel")
        @JvmField val UPDATE_LAST_AUTOMATIC_CHECK   = StoreKey("updateLastAutomaticCheck")
        @JvmField val UPDATE_PUT_OFF_VERSION        = StoreKey("updatePutOffVersion")
        @JvmField val SETTINGS_DEVELOPER_UNLOCKED   = StoreKey("settingsDeveloperUnlocked")
        @JvmField val SYNC_AUTOMATIC                = StoreKey("syncAutomatic")
        @JvmField val MARK_HINTS_PROACTIVE          = StoreKey("markHintsProactive")
        @JvmField val BLUETOOTH_KEEP_ALIVE_SIGNAL   = StoreKey("bluetoothKeepAliveSignal")
        @JvmField val DEBUG_FILE_LOG_ENABLED        = StoreKey("debugFileLogEnabled")
        @JvmField val SYNC_TUNING                   = StoreKey("syncTuning")
        @JvmField val SYNC_MANIFEST_VERSION         = StoreKey("syncManifestVersion")
        @JvmField val CRASH_REPORTED_EXIT_TIMESTAMP = StoreKey("crashReportedExitTimestamp")
        @JvmField val DEBUG_LOG_LAST_UPLOAD_DATE    = StoreKey("debugLogLastUploadDate")
        @JvmField val DEBUG_LAST_LOGGED_EXIT_TIMESTAMP = StoreKey("debugLastLoggedExitTimestamp")
        @JvmField val PREMIUM_DEVELOPER_OVERRIDE    = StoreKey("premiumDeveloperOverride")
        @JvmField val TOPIC_FEED_INDEX_BUILT_VERSION = StoreKey("topicFeedIndexBuiltVersion")
        @JvmField val WORD_DETAIL_NAV_POSITION      = StoreKey("wordDetailNavPosition")
        @JvmField val HOME_SEARCH_SIDE              = StoreKey("homeSearchSide")
        @JvmField val SYNC_LAST_ACCOUNT_ID          = StoreKey("syncLastAccountId")
        @JvmField val SYNC_LAST_SYNC_AT             = StoreKey("syncLastSyncAt")
        @JvmField val SYNC_LAST_AUTO_REPORT_AT      = StoreKey("syncLastAutoReportAt")
        @JvmField val SPEECH_NATURAL_RESETS_AT      = StoreKey("speechNaturalResetsAt")
        @JvmField val SPEECH_USAGE                  = StoreKey("speechUsage")
        @JvmField val READING_FONT_ID               = StoreKey("readingFontId")
        @JvmField val READING_SIZE_STEP             = StoreKey("readingSizeStep")
        @JvmField val READING_LINE_STEP             = StoreKey("readingLineStep")
        @JvmField val DEFINITION_LANGUAGE                = StoreKey("definitionLanguage")
        @JvmField val DEFINITION_LANGUAGE_LEGACY_CHECKED = StoreKey("definition_language_legacy_checked")
        @JvmField val DID_SEED_DEFAULT_QUICK_ACTIONS     = StoreKey("did_seed_default_quick_actions")
    }
}
