/*
 * Kind 0 of ReviewTagger, moved here as a class of its own: the two suspend lambdas were merged
 * into one class by kind, and this one is the settings store's read under its lock, not a review
 * step. It loads a value through db0.W with a SourceLambda over the owner and hashes it (0 if
 * null). It then passes the flag to the block and returns KeyedResult(hash, count, loaded). label
 * records the resume point, and the fields keep values across suspensions.
 */
package unnamed

class StoreDataRead : CompiledSuspendLambda, x61 {
    /**
     * Resume point: 0 is not yet started, 1 is after the first suspending call, and 2 is after the
     * second.
     */
    var label: Byte = 0
    /** The DataStoreOwner. */
    val first: Any?
    /** The x61 block. */
    val second: Any?
    var holder: Any? = null
    var flag: Boolean = false
    /** Stores the hash across the second suspension. */
    var index: Int = 0

    /**
     * Takes its flag later from the Boolean that r receives.
     */
    constructor(owner: DataStoreOwner, block: x61, completion: ob0?) : super(2, completion) {
        first = owner
        second = block
    }

    /**
     * Expects a Boolean value; a wrong type fails at the cast.
     */
    override fun g(value: Any?, completion: Any?): Any? {
        val unit = re4.a
        val enabled = value as Boolean
        return (r(completion as ob0, enabled) as StoreDataRead).t(unit)
    }

    /**
     * Takes the new flag from value.
     */
    override fun r(completion: ob0, value: Any?): ob0 {
        val second = this.second
        val first = this.first
        val tagger = StoreDataRead(first as DataStoreOwner, second as x61, completion)
        tagger.flag = value as Boolean
        return tagger
    }

    override fun t(result: Any?): Any? {
        val suspended = dd0.COROUTINE_SUSPENDED
        val flag = this.flag
        val label = this.label
        // Stays 0 when the loaded value is null.
        var hash = 0
        var loaded: Any? = null
        var computed: Any? = null
        run compute@{
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        hash = this.index
                        loaded = this.holder
                        pd3.T(result)
                        computed = result
                        return@compute
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                pd3.T(result)
                loaded = result
            } else {
                pd3.T(result)
                val owner = first as DataStoreOwner
                // Saved before the first suspension so that the value passed to the block
                // survives a resume.
                this.flag = flag
                this.label = 1
                loaded = db0.W(SourceLambda(owner, null, 1), this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            // Example: if loaded is null, hash stays 0 and the result is KeyedResult(0,
            // count, null).
            if (loaded != null) {
                hash = loaded.hashCode()
            }
            val block = second as x61
            val enabled: Boolean = flag
            // Loaded value, flag and hash are saved before label 2 so that a resume at
            // label 2 can rebuild the result.
            this.holder = loaded
            this.flag = flag
            this.index = hash
            this.label = 2
            computed = block.g(enabled, this)
            if (computed === suspended) {
                return suspended
            }
        }
        // The block's result must be a Number; its int value becomes the count.
        val count = (computed as Number).toInt()
        return KeyedResult(hash, count, loaded)
    }
}
