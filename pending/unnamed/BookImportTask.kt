package unnamed

import java.time.Instant
import kotlin.jvm.internal.Ref

/**
 * Runs the book import's search, listing and ISBN look-up at once on the task scope (moved out of
 * SyncTask, where the first commit kept them beside the sign-in calls).
 */
class BookImportTask {

    suspend fun queryBooks(
        taskSource: TaskScope, query: String, engine: SearchEngine, session: ImportSession,
        startedAt: Instant, fields: Map<*, *>, title: String, author: String,
        result: Ref.ObjectRef<Any?>,
    ) {
        taskSource.runTask(TaskPriority.IMMEDIATE) {
            engine.query(query, session, startedAt, fields, title, author, result)
        }
    }


    suspend fun listBooks(
        taskSource: TaskScope, response: TranscriptResponse, session: ImportSession,
        startedAt: Instant, name: String, source: String,
        covers: ArrayList<*>, authors: ArrayList<*>, fields: Map<*, *>,
    ) {
        taskSource.runTask(TaskPriority.IMMEDIATE) {
            response.importBooks(session, startedAt, name, source, covers, authors, fields)
        }
    }


    suspend fun lookupIsbn(
        taskSource: TaskScope, session: ImportSession, isbn: String, query: String,
        startedAt: Instant, result: Ref.ObjectRef<Any?>, title: String, author: String,
        publisher: String,
    ) {
        taskSource.runTask(TaskPriority.IMMEDIATE) {
            session.lookupIsbn(isbn, query, startedAt, result, title, author, publisher)
        }
    }
}
