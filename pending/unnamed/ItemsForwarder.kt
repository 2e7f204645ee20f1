package unnamed

class ItemsForwarder(private val variant: Byte, private val owner: WordRepository, private val items: ArrayList<String>) {
    /**
     * Variant 0 uses the primary writer; any other value uses the secondary.
     */
    suspend operator fun invoke(database: SqlConnection) = if (variant.toInt() == 0) {
        owner.primaryWriter.execute(database, items)
    } else {
        owner.secondaryWriter.execute(database, items)
    }
}
