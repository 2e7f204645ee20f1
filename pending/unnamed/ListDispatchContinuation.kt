package unnamed

// Hands the connection and the collected items to one of the owner's three handlers, chosen by variant.
class ListDispatchContinuation(private val owner: ListOwner, private val items: ArrayList<Any?>, private val variant: Byte) {

    suspend fun invoke(database: SqlConnection) {
        // Any variant other than 0 or 1, not just 2, goes to the third handler.
        when (variant.toInt()) {
            0 -> owner.first.execute(database, items)
            1 -> owner.second.execute(database, items)
            else -> owner.third.execute(database, items)
        }
    }
}
