/*
 * SuspendTask is one suspend function object that runs the coroutine body chosen by caseIndex. The
 * Java launchers build it with four captured values and a null completion; the coroutine is
 * started with its own. Kind 17 removes a source from the source editor (BookEditorScreens builds
 * ActionTask's remove, which launches it); kind 8 reorders the quick actions (the word detail's
 * quick-action manage list). The bodies that nothing builds (seeding default quick actions,
 * prioritized and guarded mutations, phrase lookup, entry rows, log upload, animator scale) stand in
 * SuspendTaskKinds, moved there verbatim.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.withLock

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
    var arg5: Any? = null
    var arg6: Any? = null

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
     * Used by cases 1, 2, 3, 5 and 8. arg1 to arg3 start as null, and cases 1 to 3 get arg3 from
     * create.
     */
    constructor(arg4: Any?, arg5: Any?, arg6: Any?, caseIndex: Byte) : this(caseIndex) {
        this.arg4 = arg4
        this.arg5 = arg5
        this.arg6 = arg6
    }

    /**
     * The body runs on the copy, so concurrent invocations of one instance never write to each
     * other's slots; this instance's slots are only read.
     */
    override suspend fun invoke(p1: Any?): Any? = create(p1).run()

    fun create(value: Any?): SuspendTask =
        if (caseIndex.toInt() == 8) SuspendTask(arg4, arg5, arg6, 8) else SuspendTask(arg1, arg2, arg3, arg4, null, caseIndex)

    private suspend fun run(): Any? = when (caseIndex.toInt()) {
        17 -> removeSource()
        8 -> moveQuickAction()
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

    /**
     * Moves the action fromId to the position of toId under the reorder mutex, so two moves cannot
     * read and write the list at the same time. A missing id or identical positions do nothing.
     */
    private suspend fun moveQuickAction() {
        val viewModel = arg4 as QuickActionsViewModel
        val mutex = viewModel.reorderMutex
        val fromId = arg5 as String
        val toId = arg6 as String
        mutex.withLock {
            val readDao = viewModel.database.quickActionDao()
            val current = performDatabaseCall(
                QuickActionReadLambda(readDao, null, 4),
                readDao.db,
                true,
                false
            ) as List<QuickActionEntity>
            val fromIndex = current.indexOfFirst { it.id == fromId }
            val toIndex = current.indexOfFirst { it.id == toId }
            if (fromIndex < 0 || toIndex < 0 || fromIndex == toIndex) return
            val reordered = ArrayList(current)
            // For example, with [A,B,C,D], moving A to C's index 2 removes A to leave [B,C,D],
            // then inserts it at index 2, giving [B,C,A,D].
            reordered.add(toIndex, reordered.removeAt(fromIndex))
            // Strictly descending order values are reused; otherwise the list is renumbered.
            val strictlyDescending = current.zipWithNext().all { (upper, lower) -> upper.sortOrder > lower.sortOrder }
            // With current orders [40,30,20,10] the same values are reused by position, so B=40,
            // C=30, A=20 and D=10. Otherwise a list of four is renumbered 3,2,1,0.
            val orders = if (strictlyDescending) {
                current.map { it.sortOrder }
            } else {
                List(reordered.size) { (reordered.size - 1 - it).toLong() }
            }
            val now = Instant.now()
            val changed = reordered.mapIndexedNotNull { index, entity ->
                val order = orders[index]
                if (entity.sortOrder != order) entity.copy(sortOrder = order, updatedAt = now) else null
            }
            // Only rows whose order changed are written, each with a fresh updatedAt. In the
            // example above, D keeps 10 and is not rewritten.
            if (changed.isNotEmpty()) {
                val writeDao = viewModel.database.quickActionDao()
                performDatabaseCall(QuickActionWriteLambda(writeDao, changed, null, 3), writeDao.db, false, true)
            }
        }
    }

}
