/*
 * Runs as a two-argument suspend lambda that, after a pause, works out which items lie in a window
 * around the current scroll position and hands them to a block on a dispatcher. The first run
 * reads a line index and an offset from the argument triple, stores them in fields, and calls mt.t
 * with 150. After that call it derives a count from the index's spacing, picks the items between
 * the scroll offset minus the offset and the scroll offset plus 2.5 offsets, and passes them with
 * the cache, options, scale and listener to vs.g0. The variant field records which of the three
 * entry points the next resume takes.
 */
package unnamed

class DelayedRefreshCoroutine(
    @JvmField val host: ScrollHost,
    @JvmField val cache: HashMap<*, *>,
    @JvmField val options: RefreshOptions,
    @JvmField val scale: Float,
    @JvmField val listener: RefreshListener,
    completion: o80?,
) : AbstractSuspendLambda(2, completion), r11 {
    /**
     * Keeps the line index across the first suspension point, so that a resume at step 1 can
     * continue without the triple.
     */
    @JvmField
    var state: LineIndex? = null

    @JvmField
    var threshold: Float = 0f

    /**
     * Resume label: 0 is first entry, 1 follows the mt.t call, and 2 follows the vs.g0 call; any
     * other value reaches failState.
     */
    @JvmField
    var variant: Byte = 0

    @JvmField
    var source: Any? = null

    override fun f(o: Any?, o1: Any?): Any? {
        val triple = o as x14
        return (r(o1 as o80, triple) as DelayedRefreshCoroutine).t(y34.a)
    }

    /**
     * Builds a fresh instance from the same captured values and stores the argument in source, so
     * that each invocation starts at variant 0.
     */
    override fun r(o: o80?, l: Any?): o80 {
        val copy = DelayedRefreshCoroutine(host, cache, options, scale, listener, o)
        copy.source = l
        return copy
    }

    override fun t(o: Any?): Any? {
        val triple = source as x14?
        val step = variant
        val unit = y34.a
        val marker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val offset: Float
        val index: LineIndex?
        if (step.toInt() != 0) {
            if (step.toInt() != 1) {
                if (step.toInt() == 2) {
                    g33.N(o)
                    return unit
                }
                Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            offset = threshold
            index = state
            g33.N(o)
        } else {
            g33.N(o)
            val found = triple!!.e as LineIndex?
            offset = (triple.g as Number).toFloat()
            // A missing index or a non-positive offset, such as 0 or -3, ends the run with Unit
            // before anything is stored or dispatched.
            if (found == null || offset <= 0.0f) {
                return unit
            }
            source = null
            state = found
            threshold = offset
            variant = 1
            if (mt.t(150L, this) === marker) {
                return marker
            }
            index = found
        }
        // The count is never below 1, even when yt1.u0 yields 0 or a negative number.
        val count = Math.max(1, yt1.u0(index!!.metrics.spacing()))
        val position = host.scrollState.offset()
        // Example: a position of 100 and an offset of 40 give the range 60 to 200; a position of
        // 10 gives 0 to 110, because the lower bound is clamped at zero.
        val items = index.itemsBetween(Math.max(0.0f, position - offset), 2.5f * offset + position)
        val dispatcher = StyleHolder.dispatcher.value as hs0
        val block = ZoneHolder2(items, cache, options, count, scale, listener, null)
        // The state is cleared before the last suspension, so that the copy is not held by this
        // frame.
        source = null
        state = null
        threshold = offset
        variant = 2
        if (vs.g0(dispatcher, block, this) !== marker) {
            return unit
        }
        return marker
    }
}
