/*
 * Requests one page for a key from the state machine's api, always passing the same since, limit
 * and filters.
 */
package unnamed

class FetchPageJob(
    private val stateMachine: SyncManager2,
    private val since: Long,
    limit: Int,
    private val filters: List<SyncTable>?,
) : suspend (String) -> Any? {
    /**
     * toShort keeps only the low 16 bits, so a limit of 40000 is sent as -25536.
     */
    private val limit = limit.toShort()

    override suspend operator fun invoke(key: String): Any? {
        val p = stateMachine.authApi
        return p.fetchPage(key, since, limit, filters)
    }
}
