/*
 * Runs one of four coroutine bodies, chosen by kind, inside a single suspend-lambda object whose
 * three Any? slots are cast differently per body. g makes a fresh copy through r and starts it
 * with re4.a. t runs the chosen body once, setting started before the call that may suspend; a
 * later call with started true only passes the result to pd3.T and finishes. Kind 0 collects one
 * source into a shared output, kinds 1 and 2 call rr1.l with a computed index, and kind 3 asks
 * qc2.w to move a scroller.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

/** Suspend lambda holding several bodies; [kind] selects the one that runs. */
class LoadSuspendLambda(
    @JvmField val primary: Any?,
    @JvmField val index: Int,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    completion: ob0?,
    @JvmField val kind: Byte,
) : CompiledSuspendLambda(2, completion), x61 {
    /**
     * False until the body has made its suspending call; the next t call then takes the resume
     * branch instead of starting the work again.
     */
    @JvmField
    var started: Boolean = false

    override fun g(scope: Any?, completion: Any?): Any? {
        return (r(completion as ob0?, scope) as LoadSuspendLambda).t(re4.a)
    }

    /**
     * The value argument is ignored; the copy keeps every field except completion, and started
     * begins false.
     */
    override fun r(completion: ob0?, value: Any?): ob0 {
        return LoadSuspendLambda(primary, index, secondary, tertiary, completion, kind)
    }

    override fun t(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val integer = secondary as AtomicInteger
                val output = tertiary as uv
                val resumed = started
                var failure: Throwable? = null
                if (resumed) {
                    if (!resumed) {
                        vf.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        pd3.T(result)
                    } catch (thrown: Throwable) {
                        // Failures are held rather than thrown here, so the shared counter is
                        // still decremented and the output can still be closed before rethrowing.
                        failure = thrown
                    }
                } else {
                    pd3.T(result)
                    try {
                        val source = (primary as Array<AppFlow>)[index]
                        val collector = d30(output, index)
                        // Set before the call, so that if it suspends, the resumed t call finishes
                        // instead of collecting the source twice.
                        started = true
                        if (source.a(collector, this) === dd0.COROUTINE_SUSPENDED) {
                            return dd0.COROUTINE_SUSPENDED
                        }
                    } catch (thrown: Throwable) {
                        failure = thrown
                    }
                }
                // The last finishing source closes the shared output.
                if (integer.decrementAndGet() == 0) {
                    sc3.B(output)
                }
                if (failure != null) {
                    throw failure
                }
                return re4.a
            }
            1 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        vf.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pd3.T(result)
                } else {
                    pd3.T(result)
                    val pager = primary as rr1
                    // For example, index 5, e 3 and b 4 give (5 - 3) * 12 + 4 - 1 = 27.
                    val targetIndex = (index - (secondary as nh1).e) * 12 + (tertiary as gx).b - 1
                    started = true
                    if (rr1.l(pager, targetIndex, this) === dd0.COROUTINE_SUSPENDED) {
                        return dd0.COROUTINE_SUSPENDED
                    }
                }
                return re4.a
            }
            2 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        vf.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pd3.T(result)
                } else {
                    pd3.T(result)
                    var k = index
                    // Does nothing and returns re4.a when the flag value is true or index falls
                    // outside the list.
                    if (!((tertiary as o52).value as Boolean) && k >= 0 && k < (primary as ArrayList<*>).size) {
                        val pager = secondary as rr1
                        k -= 2
                        // Moves two places back, clamped at zero: index 5 gives 3, and index 1
                        // gives 0.
                        val targetIndex = if (k >= 0) k else 0
                        started = true
                        if (rr1.l(pager, targetIndex, this) === dd0.COROUTINE_SUSPENDED) {
                            return dd0.COROUTINE_SUSPENDED
                        }
                    }
                }
                return re4.a
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        vf.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pd3.T(result)
                } else {
                    pd3.T(result)
                    val value = (tertiary as o52).value as y34?
                    if (value != null) {
                        val layout = value.b
                        val integer = primary as Int?
                        if (integer != null) {
                            val offset = q92.q(integer, 0, value.a.a.f.length)
                            val scroller = secondary as r93
                            // The position comes from the clamped offset, then index is
                            // subtracted; a negative result, such as -10, becomes 0.
                            val top = layout.f(layout.d(offset)).toInt() - index
                            val clampedTop = if (top >= 0) top else 0
                            started = true
                            val spec = gm3(7, null)
                            // The scroller receives a delta, not a position: clampedTop 300 with
                            // scroller.a.h() at 120 passes 180.
                            val outcome = qc2.w(scroller, clampedTop - scroller.a.h(), spec, this)
                            if ((if (outcome !== dd0.COROUTINE_SUSPENDED) re4.a else outcome) === dd0.COROUTINE_SUSPENDED) {
                                return dd0.COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                return re4.a
            }
        }
    }

    /**
     * Fills primary with integer, secondary with scroller and tertiary with state, and selects
     * kind 3.
     */
    constructor(
        integer: Int?,
        scroller: r93?,
        index: Int,
        state: o52?,
        completion: ob0?
    ) : this(integer, index, scroller, state, completion, 3)

    /**
     * Fills primary with items, secondary with pager and tertiary with flag, and selects kind 2.
     */
    constructor(
        index: Int,
        items: ArrayList<*>?,
        pager: rr1?,
        flag: o52?,
        completion: ob0?
    ) : this(items, index, pager, flag, completion, 2)
}
