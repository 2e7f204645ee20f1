package unnamed

/**
 * The pack page's state that its menu's remove item acts on (PackScreenContent 3 through j4 kind
 * 10): the pack service and the removal being asked about (the prepareRemoval answer that the
 * confirmation dialog shows; null while none is asked).
 */
class PackRemovalState(@JvmField val service: PackSyncService, @JvmField val removal: MutableState<Any?>) {
    /** Works out what removing the install would delete and keep, and asks about it. */
    suspend fun askRemoval(installId: String) {
        removal.value = service.prepareRemoval(installId)
    }
}
