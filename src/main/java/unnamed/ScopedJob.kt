package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant

/**
 * The auto-lemma processor under the name its holders use: ContextRepository (sourceStore.sync),
 * PackSyncService (progressStore.enqueue) and ArgumentFactory 10/12 (new ScopedJob(database,
 * lemma provider, dao)). It is a TopicLemmaProcessor with the database as filter, the lemma matcher
 * as typeface and the topic feed index as fontwise, the fields extractAndRecordValues reads.
 */
class ScopedJob : TopicLemmaProcessor {
    constructor(database: AppDatabase, translator: Any?, index: TopicFeedIndexService) : super() {
        filter = database
        // extractAndRecordValues reads the matcher through a Lazy; the factories hand in the value.
        typeface = translator as? LazyValue ?: LazyHolder { translator }
        fontwise = index
    }

    // Links the lemma topics of these word collections; force (text changed) relinks the same way.
    suspend fun sync(ids: List<String>, force: Boolean, instant: Instant) {
        extractAndRecordValues(ArrayList(ids), instant)
    }

    suspend fun enqueue(ids: List<String>, force: Boolean, instant: Instant) = sync(ids, force, instant)
}
