/*
 * Forwards a change pull to the store's authenticated API and returns its result.
 */
package unnamed

private suspend fun remoteQuery(store: SyncManager2, context: String, books: Long, kind: Short, phrases: List<Any?>): Any? {
    return store.authApi.pullChanges(context, books, kind, phrases)
}
