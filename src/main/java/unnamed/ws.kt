package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Static helpers that several parts of the program call under this short name. This file carries
 * the database one; members for other callers are added beside it.
 */
object ws {
    /** Runs a store's block on the database (see [Database2.perform]) as a suspend call. */
    @JvmStatic
    suspend fun Z(block: Any?, database: Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            Database2.perform(database, block as (Any?, Any?) -> Any?, readOnly, inTransaction, continuation)
        }

    /** The read-only view of a state flow (asStateFlow), for ServerUrlRepository. */
    @JvmStatic
    fun y(flow: xb3): uo2 = uo2(flow)

    /** The colour of an ARGB value given as a long (Compose's Color(Long)), packed as [ColorValue] does. */
    @JvmStatic
    fun j(argb: Long): Long = ColorValue.fromArgb(argb.toInt())

    /** The colour of an ARGB int (Compose's Color(Int)). */
    @JvmStatic
    fun i(argb: Int): Long = ColorValue.fromArgb(argb)
}
