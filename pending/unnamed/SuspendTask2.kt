/*
 * Packs several unrelated suspend actions into one callable object, chosen by the kind code that
 * each constructor stores. Constructors put their arguments into three untyped slots, and invoke
 * casts those slots back according to kind, so each constructor's argument order must match the
 * casts in its branch. Kind 0 fetches a result, 1 runs a progress animation, 2 scrolls newly added
 * items into view, 3 toggles file logging, and any other code runs a sync and emits its outcome.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.relocation.BringIntoViewRequester
import unnamed.MutableIntState
import kotlinx.coroutines.delay

class SuspendTask2 private constructor(
    private val kind: Int,
    private var flag: Boolean,
    private val firstObj: Any?,
    private val secondObj: Any?,
    private var thirdObj: Any?,
) : suspend (Any?) -> Any? {
    constructor(
        flag: Boolean,
        playback: PlaybackIndicator,
        spec: AnimationSpec<Float>,
        onProgress: (Float) -> Unit,
    ) : this(1, flag, spec, onProgress, playback)

    /**
     * The caller supplies the kind as a Byte, so this constructor reaches both kind 3 (settings
     * plus Context) and the default sync branch (worker plus token).
     */
    constructor(firstObj: Any?, flag: Boolean, secondObj: Any?, kind: Byte) :
        this(kind.toInt(), flag, firstObj, secondObj, null)

    /** The same, as the Java launchers build it (a null completion: the coroutine brings its own). */
    constructor(firstObj: Any?, flag: Boolean, secondObj: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Byte) :
        this(kind.toInt(), flag, firstObj, secondObj, null)

    constructor(
        current: Set<*>,
        flag: Boolean,
        requester: BringIntoViewRequester,
        count: MutableIntState,
    ) : this(2, flag, requester, count, current)

    constructor(store: ResultStore, asset: suspend (Boolean) -> Int) :
        this(0, false, store, asset, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val value = input as Boolean
                val store = firstObj as ResultStore
                val asset = secondObj as suspend (Boolean) -> Int
                val outcome = try {
                    // On failure the error is kept together with asset's result for the same
                    // input, so the caller receives a LoadResult rather than the exception.
                    store.fetch(value, asset)
                } catch (error: Throwable) {
                    LoadFailure(error, asset(value))
                }
                return LoadResult(outcome, value)
            }

            1 -> {
                val playback = thirdObj as PlaybackIndicator
                val activeState = playback.isAnimating
                val progress = playback.progress
                try {
                    if (flag) {
                        progress.snapTo(0f)
                    }
                    val spec = firstObj as AnimationSpec<Float>
                    val onProgress = secondObj as (Float) -> Unit
                    progress.animateTo(1f, spec, block = { onProgress(value) })
                } finally {
                    // Runs even when the animation is cancelled or throws, so the indicator does
                    // not stay marked as animating.
                    activeState.value = false
                }
            }

            2 -> {
                val current = thirdObj as Set<*>
                val count = secondObj as MutableIntState
                // Scrolls only when the set grew since the last count and flag is set: count 3,
                // size 4 and flag true waits 240 ms, brings the item into view, then stores 4,
                // while a shrink to 2 just stores 2.
                if (current.size <= count.intValue || !flag) {
                    count.intValue = current.size
                    return Unit
                }
                delay(240L)
                (firstObj as BringIntoViewRequester).bringIntoView(null)
                count.intValue = current.size
            }

            3 -> {
                val startTag = firstObj as DebugLogSettings
                startTag.setFileLogEnabled(flag)
                if (flag) {
                    AppLog.log(
                        LogLevel.INFO,
                        "debug file log switch set to true",
                    )
                    val dependencies = secondObj as Context
                    try {
                        DebugFileLogger.start(dependencies, startTag)
                    } catch (_: Throwable) {
                        // Failures while starting the file logger are ignored.
                    }
                } else {
                    startTag.setLogStartTime(0L)
                    AppLog.log(
                        LogLevel.INFO,
                        "debug file log switch set to false",
                    )
                }
            }

            else -> {
                val provider = firstObj as SyncWorker
                val token = secondObj as String
                val record = runCatching {
                    provider.session.runAndReport(token, flag)
                }.getOrElse {
                    SyncRecordSource(flag, token, null, null, false)
                }
                provider.results.emit(SyncResultEvent(record, true))
            }
        }
        return Unit
    }
}
