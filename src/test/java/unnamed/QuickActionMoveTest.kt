package unnamed

import app.ciji.WordCollectApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The quick-action move (SuspendTask kind 8) on orders that are not strictly descending: the list is renumbered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WordCollectApp::class)
class QuickActionMoveTest {
    @Test
    fun aMoveRenumbersEqualOrders() {
        val database = (RuntimeEnvironment.getApplication() as WordCollectApp).components().database()
        val dao = database.quickActionDao()
        for (id in listOf("A", "B", "C")) {
            dao.save(QuickAction(id, id, "Webpage", "https://example.org/{word}", null, null, null, 1, 0L, null, null))
        }

        // Listed A, B, C (equal orders, then by id); C moved to A's place gives C, A, B, numbered 2, 1, 0.
        runBlocking { SuspendTask(QuickActionsViewModel(database), "C", "A", 8.toByte()).invoke(null) }

        assertEquals(listOf("C:2", "A:1", "B:0"), dao.list().map { it.id + ":" + it.order })
    }
}
