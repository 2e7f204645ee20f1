/*
 * SuspendTask is one suspend function object that runs the coroutine body chosen by caseIndex. The
 * Java launchers build it with four captured values and a null completion; the coroutine is
 * started with its own. Kind 17 removes a source from the source editor (BookEditorScreens builds
 * ActionTask's remove, which launches it). The bodies that nothing builds (seeding default quick
 * actions, prioritized and guarded mutations, phrase lookup, entry rows, log upload, animator
 * scale, quick action reorder) stand in SuspendTaskKinds, moved there verbatim.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException

/**
 * Suspend blocks selected by [caseIndex]. [create] copies the captured values into a fresh
 * instance, which then runs the selected block.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(val caseIndex: Byte) : suspend (Any?) -> Any? {
    var arg1: Any? = null
    var arg2: Any? = null
    var arg3: Any? = null
    var arg4: Any? = null

    /**
     * Used by the Java launchers: four captured values. The completion they pass is null; the
     * coroutine is started with its own.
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
     * The body runs on the copy, so concurrent invocations of one instance never write to each
     * other's slots; this instance's slots are only read.
     */
    override suspend fun invoke(p1: Any?): Any? = create(p1).run()

    fun create(value: Any?): SuspendTask = SuspendTask(arg1, arg2, arg3, arg4, null, caseIndex)

    private suspend fun run(): Any? = when (caseIndex.toInt()) {
        17 -> removeSource()
        else -> throw IllegalStateException("SuspendTask kind $caseIndex: its body stands in the Kinds class beside SuspendTask")
    }

    /**
     * Removes the source (its contexts with it) and closes the sheet: arg1 the repository, arg2 the
     * source's row, arg3 who hears of the removal (the source's id), arg4 the sheet's close. A
     * failure is logged and the sheet closes without the removal being reported, as a failed save
     * does (SaveSourceCallback).
     */
    private suspend fun removeSource(): Any? {
        val repository = arg1 as ContextRepository
        val row = arg2 as CachedImage
        val onRemove = arg3 as ValueConsumer?
        val onBack = arg4 as Action
        val removed = try {
            repository.deleteSource(row.id, Instant.now())
            true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            AppLog.log(LogLevel.ERROR, "[source] remove failed: ${error.message}")
            false
        }
        if (removed) {
            onRemove?.accept(row.id)
        }
        onBack.invoke()
        return Unit
    }
}
