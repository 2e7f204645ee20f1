package unnamed

class ItemsForwarder(private val variant: Byte, private val owner: WordRepository, private val items: ArrayList<String>) : suspend (SqlConnection) -> kotlin.Unit {
    /** The form WordRepository builds it in: the store, the rows, no continuation yet, the variant. */
    @Suppress("UNCHECKED_CAST")
    constructor(owner: WordRepository, items: ArrayList<*>, completion: kotlin.coroutines.Continuation<*>?, variant: Byte) :
        this(variant, owner, items as ArrayList<String>)

    /**
     * Variant 0 uses the primary writer; any other value uses the secondary.
     */
    override suspend operator fun invoke(database: SqlConnection) = if (variant.toInt() == 0) {
        owner.primaryWriter.execute(database, items)
    } else {
        owner.secondaryWriter.execute(database, items)
    }
}
