package unnamed

import kotlinx.coroutines.flow.update

/**
 * The review session's prefetch of one word's revealed data (SuspendTask's case 5, moved here so
 * the review view model does not wait for SuspendTask's other bodies). The call argument is
 * dropped, as case 5 dropped it; the captured values are only read, so concurrent invocations of
 * one instance do not meet.
 */
@Suppress("UNCHECKED_CAST")
class WordDetailPrefetch(val arg4: Any?, val arg5: Any?, val arg6: Any?) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? = loadDetailBundle()

    /**
     * Loads the record, the link and the items for one request. The target is looked up only when
     * the link exists and has a target id.
     */
    private suspend fun loadDetailBundle() {
        val request = arg5 as DetailRequest
        val recordKey = request.recordKey
        val model = arg4 as DetailViewModel
        val database = model.database
        val recordDao = database.recordDao()
        val record = performDatabaseCall(
            DaoLookupLambda(recordKey, recordDao, null, 1),
            recordDao.db,
            true,
            false
        ) as RecordRow?
        val link = database.linkDao().find(request.linkKey)
        val items = model.loadItems(recordKey)
        val label = record?.label
        val targetId = link?.targetId
        val target = if (targetId != null) database.targetDao().find(targetId) else null
        val bundle = DetailBundle(items, label, target)
        val key = arg6 as String
        // The bundle is merged into the bundles map under the key from arg6, replacing any bundle
        // already stored under that key.
        model.uiState.update { it.copy(bundles = it.bundles + (key to bundle)) }
    }
}
