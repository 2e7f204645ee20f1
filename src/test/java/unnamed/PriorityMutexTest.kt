package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/**
 * The priority mutex as its callers use it (claim the slot, then run the block under the lock): a
 * claim of equal or higher priority cancels the holder and runs only once the holder has let go; a
 * claim of lower priority is refused while the holder runs.
 */
class PriorityMutexTest {

    private suspend fun mutate(mutex: PriorityMutex, priority: DispatcherType, block: suspend () -> Any?): Any? {
        val claim = PriorityClaim(priority, kotlin.coroutines.coroutineContext[Job]!!)
        mutex.tryClaim(claim)
        return mutex.lock.withLock {
            try {
                block()
            } finally {
                mutex.current.compareAndSet(claim, null)
            }
        }
    }

    @Test(timeout = 10_000)
    fun equalPriorityPreemptsAndWaitsForTheHolder() = runBlocking {
        val mutex = PriorityMutex()
        val events = mutableListOf<String>()
        val holding = CompletableDeferred<Boolean>()
        val holder = launch(start = CoroutineStart.UNDISPATCHED) {
            mutate(mutex, DispatcherType.UserInput) {
                try {
                    holding.complete(true)
                    awaitCancellation()
                } finally {
                    events.add("holder let go")
                }
            }
        }
        holding.await()

        val result = mutate(mutex, DispatcherType.UserInput) {
            events.add("newcomer runs")
            "done"
        }

        assertEquals("done", result)
        assertTrue(holder.isCancelled)
        assertEquals(listOf("holder let go", "newcomer runs"), events)
        assertEquals(null, mutex.currentMutation.get())
    }

    @Test(timeout = 10_000)
    fun lowerPriorityIsRefusedWhileTheHolderRuns() = runBlocking {
        val mutex = PriorityMutex()
        val holding = CompletableDeferred<Boolean>()
        val holder = launch(start = CoroutineStart.UNDISPATCHED) {
            mutate(mutex, DispatcherType.UserInput) {
                holding.complete(true)
                awaitCancellation()
            }
        }
        holding.await()

        try {
            mutate(mutex, DispatcherType.Default) { fail("a lower priority must not run") }
            fail("a lower priority must be refused")
        } catch (refused: CancellationException) {
            assertEquals("Current mutation had a higher priority", refused.message)
        }
        assertTrue(holder.isActive)
        holder.cancel()
    }
}
