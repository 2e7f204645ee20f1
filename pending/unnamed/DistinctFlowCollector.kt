/*
 * Forwards values to a downstream collector in one of two ways. Variant 0 passes a value on only
 * when holder.e still holds a24.S or the value is not equal to the one held there. Variant 1
 * passes every value on, and records in holder.e any throwable that the downstream call or the
 * resume raises before rethrowing it. Both reuse the incoming continuation as their frame when it
 * is their own type with the top label bit set, and otherwise wrap it in a new frame.
 */
package unnamed

// Two collector bodies share this class; [variant] selects which one runs.
class DistinctFlowCollector : fx0 {
    /**
     * Set to 0 by the three-argument constructor and to 1 by the two-argument one.
     */
    @JvmField
    val variant: Byte

    @JvmField
    val downstream: fx0

    /**
     * A shared cell: variant 0 keeps the last forwarded value in it, and variant 1 stores the
     * throwable it caught there.
     */
    @JvmField
    val holder: rp2

    constructor(source: DistinctFlowSource?, holder: rp2, downstream: fx0) {
        variant = 0
        this.holder = holder
        this.downstream = downstream
    }

    constructor(downstream: fx0, holder: rp2) {
        variant = 1
        this.downstream = downstream
        this.holder = holder
    }

    override fun k(value: Any?, o: o80?): Any? {
        val kind = variant
        val ref = holder
        var unit: Any? = y34.a
        val collector = downstream
        val marker: Any = CoroutineIntrinsics.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                var frame: DistinctEmitContinuation? = null
                // A frame of this type whose label has the sign bit set marks a resume. Clearing
                // the bit restores the real label, so that Int.MIN_VALUE + 1 becomes 1.
                if (o is DistinctEmitContinuation) {
                    val label = o.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        o.label = label - Int.MIN_VALUE
                        frame = o
                    }
                }
                if (frame == null) {
                    frame = DistinctEmitContinuation(this, o)
                }
                val pending = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label == 1) {
                        g33.N(pending)
                    } else {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    g33.N(pending)
                    val last = ref.e
                    // Duplicates are dropped without calling downstream, and the method returns
                    // Unit; the a24.S check lets the first value through whatever it equals.
                    if (last === a24.S || last != value) {
                        // The value is recorded before the downstream call, so it counts as seen
                        // even if that call suspends or throws.
                        ref.e = value
                        // The label is set to 1 before the call, so that a later resume takes the
                        // label-1 branch instead of forwarding again.
                        frame.label = 1
                        if (collector.k(value, frame) === marker) {
                            unit = marker
                        }
                    }
                }
                return unit
            }

            else -> {
                var frame: CatchingEmitContinuation? = null
                if (o is CatchingEmitContinuation) {
                    val label = o.label
                    if ((label and Int.MIN_VALUE) != 0) {
                        o.label = label - Int.MIN_VALUE
                        frame = o
                    }
                }
                if (frame == null) {
                    frame = CatchingEmitContinuation(this, o)
                }
                val pending = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a throwable raised here is also recorded in holder.e before it is
                    // rethrown, as on the first pass.
                    try {
                        g33.N(pending)
                        return unit
                    } catch (e: Throwable) {
                        ref.e = e
                        throw e
                    }
                } else {
                    g33.N(pending)
                    try {
                        frame.label = 1
                        if (collector.k(value, frame) === marker) {
                            unit = marker
                        }
                        return unit
                    } catch (e: Throwable) {
                        ref.e = e
                        throw e
                    }
                }
            }
        }
    }
}
