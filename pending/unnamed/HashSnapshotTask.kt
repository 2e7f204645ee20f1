/*
 * Loads a snapshot under Timeouts.scoped and returns it with its hash code (0 when null) and the
 * validator's integer result.
 */
package unnamed

class HashSnapshotTask(
    val cache: Cache,
    val validator: suspend (Boolean) -> Any?
) : suspend (Boolean) -> HashedSnapshot {
    override suspend fun invoke(flag: Boolean): HashedSnapshot {
        val v = Timeouts.scoped(SnapshotLoader(cache, null, 1))
        val hash = v?.hashCode() ?: 0
        val value = (validator(flag) as Number).toInt()
        return HashedSnapshot(hash, value, v)
    }
}
