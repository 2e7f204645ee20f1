package unnamed

import app.ciji.data.db.AppDatabase
import kotlinx.coroutines.sync.Mutex

/**
 * The quick-action store WebpageSyncJob saves through: the database, one lock for every write of
 * the quick-action list, and whom to tell once the list changed (none where the list is read
 * from the database's own change flow).
 */
open class PageStore(@JvmField val database: AppDatabase, @JvmField val changeNotifier: Observable? = null) {
    @JvmField val mutex = Mutex()
}

/**
 * The quick-action list as its manage sheet holds it (SuspendTask kind 8 reorders it): the same
 * store, whose one lock also keeps two moves from reading and writing the list at once.
 */
class QuickActionsViewModel(database: AppDatabase) : PageStore(database) {
    val reorderMutex: Mutex get() = mutex
}

/** Reads the quick actions, highest order first, on the database's connection (kind 4: the reorder's read). */
class QuickActionReadLambda(private val dao: TransactionScope, completion: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(connection: Any?, continuation: Any?): Any? = dao.list()
}

/** Writes the given quick actions over their rows (kind 3: the reorder's changed orders). */
class QuickActionWriteLambda(private val dao: TransactionScope, private val rows: List<*>, completion: Any?, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(connection: Any?, continuation: Any?): Any? {
        rows.forEach { dao.save(it as QuickAction) }
        return kotlin.Unit
    }
}

/** The order under the name the reorder reads it by. */
val QuickActionEntity.sortOrder: Long get() = order

/** A copy of the row with a new order and update time (the reorder's write). */
fun QuickActionEntity.copy(sortOrder: Long = this.order, updatedAt: java.time.Instant? = this.updateDate): QuickAction =
    QuickAction(id, name, type, content, note, data, icon, enable, sortOrder, addDate, updatedAt)

/** A copy of the row with a new name, content, icon and update time (WebpageSyncJob's edit of a saved action). */
fun QuickAction.copy(
    label: String? = this.name,
    url: String? = this.content,
    iconData: ByteArray? = this.icon,
    updatedAt: java.time.Instant? = this.updateDate,
): QuickAction = QuickAction(id, label, type, url, note, data, iconData, enable, order, addDate, updatedAt)

/** The order under the name WebpageSyncJob sorts by. */
val QuickAction.position: Long get() = order

/** Where a new quick action's icon comes from first (WebpageSyncJob): bytes, or null for none. */
fun interface IconFallback {
    fun invoke(): ByteArray?
}
