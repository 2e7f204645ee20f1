/*
 * Builds a Tracker from the database, the two maps and the names, and schedules its refreshes on
 * the database's coroutine scope. Three Refresher instances are made with kinds 0, 1 and 2. Kind 2
 * becomes the tracker's onRefresh, kind 0 runs before each scheduled refresh, and kind 1 goes to
 * the launched CacheFetchTask. refreshPending on the tracker limits the schedule to one refresh at
 * a time.
 */
package unnamed

import app.ciji.data.db.AppDatabase_Impl
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class DatabaseObserverHub(
    @JvmField val database: AppDatabase_Impl,
    map: LinkedHashMap<String, Any>,
    secondMap: LinkedHashMap<String, Any>,
    vararg names: String
) {
    @JvmField val tracker: Tracker = Tracker(database, map, secondMap, names, database.i)
    @JvmField val implementation: Tracker = tracker
    @JvmField val activeCount = AtomicInteger(0)
    @JvmField val refresher = Refresher(this, 0.toByte())
    @JvmField val notifier = Refresher(this, 1.toByte())
    @JvmField val lock = Any()

    init {
        tracker.onRefresh = Refresher(this, 2.toByte())
    }

    suspend fun awaitCollect(connection: SqlDatabase) {
        tracker.sync(connection)
        // Taking and releasing lock makes the caller wait until any current holder of lock has
        // released it.
        synchronized(lock) { }
    }

    fun refreshIfOpen() {
        // A refresh is scheduled only while this flag of the database is false.
        if (!(database.e.h as AtomicBoolean).get()) {
            // only one refresh is scheduled at a time
            if (tracker.refreshPending.compareAndSet(false, true)) {
                refresher.a()
                val scope = tracker.database.a
                // With no scope on the database this throws instead of launching.
                if (scope == null) {
                    cd1.g0("coroutineScope")
                    throw NullPointerException()
                }
                CollectionUtil.launch(
                    scope,
                    DispatcherHolder(DispatcherHolder.DEFAULT),
                    CacheFetchTask(tracker, notifier, null, 27.toByte()),
                    2
                )
            }
        }
    }
}
