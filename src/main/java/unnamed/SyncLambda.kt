package unnamed

/**
 * Hands [items] to one of the writers of [owner], chosen by [variant].
 */
class SyncLambda(
    private val variant: Byte,
    private val owner: TransactionScope,
    private val items: ArrayList<Any>,
) : suspend (SqlConnection) -> Unit {
    override suspend fun invoke(conn: SqlConnection) {
        // Variant 0 and 1 pick the third and second writer; any other value the first.
        when (variant.toInt()) {
            0 -> owner.thirdWriter.write(conn, items)
            1 -> owner.secondWriter.write(conn, items)
            else -> owner.firstWriter.write(conn, items)
        }
    }
}
