/*
 * (SuspendTask's bodies that nothing in the first commit builds, moved here verbatim with the class
 * renamed, so that SuspendTask, which the source editor's remove launches as kind 17, does not wait
 * for the names these bodies use. Speech and review already run cases 10 and 5 from classes of
 * their own: WarmStartJob/SpeechPlayback and WordDetailPrefetch.)
 *
 * SuspendTaskKinds is one suspend function object that runs one of ten coroutine bodies, chosen by
 * caseIndex. The bodies cover seeding default quick actions, running a block under a priority
 * mutex or a guard, looking up a phrase, loading entry rows, loading a detail bundle, uploading
 * logs, streaming the animator scale, reordering a quick action, and starting speech playback.
 * Each invoke first calls
 * create, which copies the captured slots into a new instance and may store the call argument
 * there, and then runs the chosen body on that copy. The slots arg1 to arg6 are the only shared
 * state, and what each one holds depends on caseIndex.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.provider.Settings
import unnamed.MutableState
import app.ciji.R
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend blocks selected by [caseIndex]. [create] copies the captured values and the call
 * argument into a fresh instance, which then runs the selected block.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskKinds private constructor(val caseIndex: Byte) : suspend (Any?) -> Any? {
    /**
     * Each body casts these slots to the types its case expects, without any check, so a slot
     * holding the wrong type fails with ClassCastException when that body runs.
     */
    var arg1: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    var arg4: Any? = null
    var arg5: Any? = null
    var arg6: Any? = null

    /**
     * Used by cases 4 and 6, which read all six slots, with arg2 as a nullable String and arg6 as
     * a MutableState.
     */
    constructor(
        arg1: Any?,
        arg2: String?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?,
        arg6: MutableState<*>?,
        caseIndex: Byte
    ) : this(caseIndex) {
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
    }

    /**
     * Fixes caseIndex at 7. arg1 stays null here; create later fills it with the FlowCollector
     * passed to invoke.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: AnimatorScaleObserver,
        changes: Channel<Unit>,
        context: Context
    ) : this(7) {
        arg2 = resolver
        arg3 = uri
        arg4 = observer
        arg5 = changes
        arg6 = context
    }

    /**
     * Used by cases 1, 2, 3, 5 and 8. arg1 to arg3 start as null, and cases 1 to 3 get arg3 from
     * create.
     */
    constructor(arg4: Any?, arg5: Any?, arg6: Any?, caseIndex: Byte) : this(caseIndex) {
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
    }

    /**
     * Used by the Java launchers (case 10 and beside it): four captured values. The completion they
     * pass is null; the coroutine is started with its own.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: kotlin.coroutines.Continuation<*>?,
        caseIndex: Byte
    ) : this(caseIndex) {
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Fixes caseIndex at 0, with the seeder as the only captured value.
     */
    constructor(seeder: QuickActionSeeder) : this(0) {
        arg2 = seeder
    }

    /**
     * The body runs on the copy, so concurrent invocations of one instance never write to each
     * other's slots; this instance's slots are only read.
     */
    override suspend fun invoke(p1: Any?): Any? = create(p1).run()

    /**
     * The call argument is kept only by cases 1 to 3 (as arg3) and case 7 (as arg1); cases 0, 4,
     * 5, 6, 8 and 10 drop it. Any caseIndex outside 0 to 7 and 10 produces a case 8 copy.
     */
    fun create(value: Any?): SuspendTaskKinds = when (caseIndex.toInt()) {
        0 -> SuspendTaskKinds(arg2 as QuickActionSeeder)
        1 -> SuspendTaskKinds(arg4, arg5, arg6, 1).also { it.arg3 = value }
        2 -> SuspendTaskKinds(arg4, arg5, arg6, 2).also { it.arg3 = value }
        3 -> SuspendTaskKinds(arg4, arg5, arg6, 3).also { it.arg3 = value }
        4 -> SuspendTaskKinds(arg1, arg2 as String?, arg3, arg4, arg5, arg6 as MutableState<*>?, 4)
        5 -> SuspendTaskKinds(arg4, arg5, arg6, 5)
        6 -> SuspendTaskKinds(arg1, arg2 as String?, arg3, arg4, arg5, arg6 as MutableState<*>?, 6)
        7 -> SuspendTaskKinds(
            arg2 as ContentResolver,
            arg3 as Uri,
            arg4 as AnimatorScaleObserver,
            arg5 as Channel<Unit>,
            arg6 as Context
        ).also { it.arg1 = value }
        10 -> SuspendTaskKinds(arg1, arg2, arg3, arg4, null, 10)
        else -> SuspendTaskKinds(arg4, arg5, arg6, 8)
    }

    /**
     * Index 8, and any other unmatched value, falls through to moveQuickAction.
     */
    private suspend fun run(): Any? = when (caseIndex.toInt()) {
        0 -> seedDefaultQuickActions()
        1 -> runPrioritizedMutation()
        2 -> lookupPhrase()
        3 -> runGuardedMutation()
        4 -> loadEntryRows()
        5 -> WordDetailPrefetch(arg4, arg5, arg6).invoke(null)
        6 -> uploadLogs()
        7 -> emitAnimatorScale()
        10 -> startWhenWarm(arg1 as AudioKeepAlive, arg2 as CandidateHolder, arg3 as SpeechPlayer, arg4 as MediaPlayer)
        else -> moveQuickAction()
    }

    /**
     * All checks and the insert run inside the seeder's mutex, so two seeders on the same seeder
     * object cannot both insert. A return inside withLock leaves the whole function and releases
     * the lock.
     */
    private suspend fun seedDefaultQuickActions() {
        val seeder = arg2 as QuickActionSeeder
        try {
            seeder.mutex.withLock {
                if (seeder.isSeeded()) return
                val existing = performDatabaseCall(
                    DatabaseQueryLambda(2, null, 7),
                    seeder.database.quickActionDao().db,
                    true,
                    false
                ) as Collection<*>
                // Existing rows mean quick actions are already present, so the seeder is marked
                // seeded and later calls stop at isSeeded.
                if (existing.isNotEmpty()) {
                    seeder.markSeeded()
                    return
                }
                // A refusing gate returns without marking the seeder seeded, so a later call tries
                // again.
                if (seeder.requiresCheck() && !seeder.seedGate.allowsSeeding()) return
                val dismissed = performDatabaseCall(
                    KeyedLambda(FeatureKey.QUICK_ACTIONS.key, null, 21),
                    seeder.database.featureStateDao().db,
                    true,
                    false
                ) as Boolean
                if (dismissed) {
                    seeder.markSeeded()
                    return
                }
                val fetched = withContext(Dispatchers.IO, PresetFetchLambda(seeder.presetRepository, null))
                // A PresetsUnavailable result uses its cached list when present; otherwise it
                // reads the per-locale presets file from the repository's cache directory.
                val presets = when (val result = fetched as PresetFetchResult) {
                    is PresetsLoaded -> result.presets
                    is PresetsUnavailable -> result.cached ?: run {
                        // Fall back to the presets file stored for the current locale.
                        val repository = seeder.presetRepository
                        val locale = repository.currentLocale()
                        val cacheDir = repository.cacheDir
                        PresetRepository.readPresets(File(cacheDir, "presets-" + locale.tag + ".json"))
                    }
                }
                // No presets, or no preset enabled by default, ends the run without marking the
                // seeder seeded, so seeding can be retried.
                if (presets == null || presets.isEmpty()) return
                val defaults = presets.filter { it.enabledByDefault }
                if (defaults.isEmpty()) return
                // Icons are keyed by preset id; a preset with no entry in the map is stored with a
                // null icon.
                val icons = coroutineScope(PresetIconLambda(defaults, seeder, null, 18)) as Map<*, *>

                // Check again: another writer may have acted while the icons were loading.
                if (seeder.isSeeded()) return
                val existingNow = performDatabaseCall(
                    DatabaseQueryLambda(2, null, 7),
                    seeder.database.quickActionDao().db,
                    true,
                    false
                ) as Collection<*>
                if (existingNow.isNotEmpty()) {
                    seeder.markSeeded()
                    return
                }
                if (seeder.requiresCheck() && !seeder.seedGate.allowsSeeding()) return
                val dismissedNow = performDatabaseCall(
                    KeyedLambda(FeatureKey.QUICK_ACTIONS.key, null, 21),
                    seeder.database.featureStateDao().db,
                    true,
                    false
                ) as Boolean
                if (dismissedNow) {
                    seeder.markSeeded()
                    return
                }

                val now = seeder.clock()
                // sortOrder counts down from the list size. With three defaults, the first gets 3,
                // the second 2 and the third 1, so the first preset has the highest order. Both
                // timestamps take the same clock reading.
                val entities = defaults.mapIndexed { index, preset ->
                    QuickActionEntity(
                        buildStableId("quickAction", "preset", preset.id),
                        preset.title,
                        preset.kind.key,
                        preset.payload,
                        null,
                        null,
                        icons[preset.id] as ByteArray?,
                        1,
                        (defaults.size - index).toLong(),
                        now,
                        now
                    )
                }
                val dao = seeder.database.quickActionDao()
                // markSeeded runs only after the write returns, so a failed insert leaves the
                // seeder unmarked.
                performDatabaseCall(QuickActionWriteLambda(dao, entities, null, 2), dao.db, false, true)
                seeder.markSeeded()
                log(LogLevel.INFO, "[quick-actions] seeded " + entities.size + " default quick actions")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other exception is only
            // logged, and the caller sees a normal return.
            throw e
        } catch (e: Exception) {
            loge("[quick-actions] default quick actions seeding failed", e)
        }
    }

    /**
     * Registers a mutator for the caller's Job in mutex.current, then runs the block under
     * mutex.lock. A caller whose priority is lower than the current mutator's throws
     * CancellationException. A caller with equal or higher priority replaces the current mutator
     * and cancels that mutator's job.
     */
    private suspend fun runPrioritizedMutation(): Any? {
        val mutex = arg5 as PriorityMutex
        val scope = arg3 as CoroutineScope
        // The scope must carry a Job; otherwise the !! throws before anything is registered.
        val mutator = PriorityMutator(arg4 as MutationPriority, scope.coroutineContext[Job]!!)
        val current = mutex.current
        while (true) {
            val previous = current.get()
            if (previous != null && mutator.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller changed current between get and compareAndSet, the loop reads it
            // again and repeats the priority check.
            if (current.compareAndSet(previous, mutator)) {
                // The cancelled job may still hold lock, so this caller then waits in withLock
                // until that block finishes unwinding.
                previous?.job?.cancel(null)
                break
            }
        }
        val block = arg6 as suspend () -> Any?
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                // Clears current only while it still holds this mutator, so a newer mutator that
                // has already taken over stays registered.
                mutex.current.compareAndSet(mutator, null)
            }
        }
    }

    private suspend fun lookupPhrase() {
        val api = arg6 as DictionaryApi
        val model = arg4 as PhraseLookupModel
        val state = model.lookupState
        val phrase = arg3 as String
        val language = model.language.first()
        // Phrases that contain the language's own script are not looked up.
        val hasOwnScript = phrase.any { char ->
            val scripts = when (language.ordinal) {
                0 -> setOf(Character.UnicodeScript.HAN)
                1, 2, 3, 4 -> setOf(
                    Character.UnicodeScript.HAN,
                    Character.UnicodeScript.HIRAGANA,
                    Character.UnicodeScript.KATAKANA,
                    Character.UnicodeScript.HANGUL
                )
                else -> throw NoWhenBranchMatchedException()
            }
            Character.UnicodeScript.of(char.code) in scripts
        }
        if (phrase.isEmpty() || hasOwnScript) {
            state.value = LookupIdle
            return
        }
        // A cancellation that arrives during this delay ends the call before the state changes to
        // LookupLoading.
        delay(300L)
        state.value = LookupLoading
        // Languages other than ZH go through searchDictionary, and a null result means failure. ZH
        // sends the phrase as a request on the IO dispatcher, and any exception it throws, other
        // than cancellation, becomes LookupFailed.
        if (language != Language.ZH) {
            val matches = searchDictionary(api, phrase, language, false) as List<DictionaryMatch>?
            state.value = if (matches != null) {
                LookupResults(matches.map { DictionaryEntry(it.term, it.reading, it.definition) })
            } else {
                LookupFailed
            }
            return
        }
        val result = runCatching {
            withContext(Dispatchers.IO, PhraseRequestLambda(mapOf("phrase" to phrase), api, null, 17)) as List<*>
        }
        state.value = result.fold({ LookupResults(it) }, { if (it is CancellationException) throw it else LookupFailed })
    }

    /**
     * Works like runPrioritizedMutation, except that guard.acquire decides whether this entry can
     * take over. The finally block clears guard.current only if it still holds this entry.
     */
    private suspend fun runGuardedMutation(): Any? {
        val guard = arg5 as MutationGuard
        val scope = arg3 as CoroutineScope
        val entry = GuardedMutator(arg4 as MutationPriority, scope.coroutineContext[Job]!!)
        guard.acquire(entry)
        val block = arg6 as suspend () -> Any?
        return guard.lock.withLock {
            try {
                block()
            } finally {
                guard.current.compareAndSet(entry, null)
            }
        }
    }

    /**
     * When detailId is set, it is looked up on the IO dispatcher. Otherwise the detail is fetched
     * from the summary whose id matches summaryId, and a missing summary or a failed fetch gives
     * null.
     */
    private suspend fun loadEntryRows() {
        val summaryId = arg2 as String?
        val source = arg3 as EntrySource
        val detailId = arg1 as String?
        val detail: EntryDetail? = if (detailId == null) {
            if (summaryId != null) {
                val summary = source.current().entries.firstOrNull { it.id == summaryId }
                if (summary != null) source.fetch(summary).getOrNull() else null
            } else {
                null
            }
        } else {
            withContext(Dispatchers.IO, EntryLookupLambda(source, detailId, null, 1)) as EntryDetail?
        }
        val rowsState = arg6 as MutableState<Any?>
        var rows: List<*> = emptyList<Any?>()
        if (detail != null) {
            val itemsById = detail.items.associateBy { it.id }
            // Rows follow the first appearance of each link target; duplicates, null targets and
            // ids with no matching item are dropped. For example, targets [b, a, b, null] with
            // items a and b give rows for b, then a.
            val linkedIds = detail.links.mapNotNull { it.targetId }.distinct()
            rows = linkedIds.mapNotNull { itemsById[it] }.map { item ->
                EntryRow(
                    item.text.trim(),
                    joinNonEmpty(item.first, item.second),
                    formatField(item.value),
                    item.note
                )
            }
        } else {
            // Without a detail, rows come from the fallback only when a fallback key exists;
            // otherwise the state is set to an empty list.
            val fallbackKey = arg4 as String?
            if (fallbackKey != null) {
                rows = (arg5 as EntryFallback).loadRows(fallbackKey) as List<*>
            }
        }
        rowsState.value = rows
    }

    private suspend fun uploadLogs() {
        val message = arg5 as MutableState<Any?>
        val settings = arg1 as LogUploadSettings
        val lastUpload = settings.lastUpload.first()
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        var device = sanitizeSegment(manufacturer)
        val modelName = sanitizeSegment(model)
        if (modelName.isNotEmpty()) {
            // Joins the sanitized manufacturer and model unless the model already starts with the
            // manufacturer, ignoring case. For example, "Maker" with "M1" gives "Maker-M1", while
            // "Maker" with "Maker-M1" gives "Maker-M1". An empty model keeps the manufacturer
            // alone.
            device = if (device.isNotEmpty() && !modelName.startsWith(device, ignoreCase = true)) {
                "$device-$modelName"
            } else {
                modelName
            }
        }
        // If both parts are empty, the name becomes "Android"; the result is cut to at most 40
        // characters.
        val deviceName = (if (device.isEmpty()) "Android" else device).take(40)
        val result = withContext(
            Dispatchers.IO,
            LogUploadLambda(arg2 as String, deviceName, lastUpload, arg3 as LogCollector, arg4 as File, null, 3)
        ) as UploadResult
        val error = result.error
        // On error the last-upload time is not saved, so the next upload passes the same
        // lastUpload value. Both paths set arg6 to false.
        if (error != null) {
            message.value = UploadMessage(error, R.string.settings_log_upload_failed)
            (arg6 as MutableState<Any?>).value = false
            return
        }
        settings.saveLastUpload(Instant.now())
        message.value = UploadMessage(result.reference, R.string.settings_log_uploaded)
        (arg6 as MutableState<Any?>).value = false
    }

    /**
     * Registers the observer, then emits the current animator duration scale for every signal
     * received on the channel. The scale defaults to 1.0 when the setting is absent. The loop ends
     * when the channel is closed or the coroutine is cancelled, and finally unregisters the
     * observer either way.
     */
    private suspend fun emitAnimatorScale() {
        val observer = arg4 as AnimatorScaleObserver
        val resolver = arg2 as ContentResolver
        val collector = arg1 as FlowCollector<Float>
        resolver.registerContentObserver(arg3 as Uri, false, observer)
        try {
            // Every signal from the observer re-reads the current scale.
            for (signal in arg5 as Channel<*>) {
                val context = arg6 as Context
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

}
