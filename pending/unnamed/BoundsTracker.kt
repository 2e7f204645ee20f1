/*
 * Tracks pointer movement by queuing positions into an unbounded channel and folding them into the
 * next bounds update. needsUpdate reads the first pointer change's history and current pan offset.
 * It offers each to the channel as Bounds when the source scale at that point is nonzero, and
 * reports whether anything was queued or the tracker is forced. updateBounds records the incoming
 * update's coordinates in the x and y tracks, then drains and merges everything queued, recording
 * the merged position as well. It runs an UpdateStep and emits the larger of the two track limits
 * to the collector.
 */
package unnamed

class BoundsTracker(
    source: SuspendFunction,
    collector: Collector,
    density: Density2
) : BaseTracker(source, collector, density) {

    var worker: Job? = null
    /**
     * Capacity is Int.MAX_VALUE, so queued positions accumulate until the next updateBounds drains
     * them.
     */
    val channel = Channels.create(Int.MAX_VALUE)

    suspend fun updateBounds(scope: SuspendFunction, update: Bounds) {
        val holder = CandidateHolder().apply { bounds = update }
        val b0 = update.uptimeMillis
        // offset packs two floats, x in the high 32 bits and y in the low 32, so
        // 0x3F800000_40000000 decodes to x=1.0, y=2.0.
        val x0 = (update.offset shr 32).toInt()
        val y0 = (update.offset and 0xFFFFFFFFL).toInt()
        state.xTrack.record(Float.fromBits(x0), b0)
        state.yTrack.record(Float.fromBits(y0), b0)
        // Only the single merged result of all queued entries is recorded in the tracks, not each
        // entry; an empty channel yields null and skips this block.
        mergeBounds(channel)?.let { pending ->
            val bp = pending.uptimeMillis
            val xp = (pending.offset shr 32).toInt()
            val yp = (pending.offset and 0xFFFFFFFFL).toInt()
            state.xTrack.record(Float.fromBits(xp), bp)
            state.yTrack.record(Float.fromBits(yp), bp)
            holder.bounds = holder.bounds.merge(pending)
        }
        runStep(UpdateStep(this, scope, holder, null, 13))
        val vel = FlowUtils.maxOf(
            state.xTrack.limit(Float.MAX_VALUE),
            state.yTrack.limit(Float.MAX_VALUE)
        )
        collector.emit(LongValue(vel))
    }

    fun needsUpdate(event: PointerEventState): Boolean {
        var didQueueEvent = false
        val change = event.items.firstOrNull()
        if (change != null) {
            val history = change.historical
            for (i in 0 until history.size) {
                val past = history[i]
                // Flips the sign bits of both packed float components.
                val cc = past.position xor -0x7FFFFFFF80000000L
                // Positions whose scale is exactly 0.0f are never queued.
                val cache = source.scale(source.toLocal(cc))
                if (cache != 0.0f) {
                    val result = channel.offer(Bounds(cc, past.uptimeMillis, false))
                    // Once any offer succeeds the flag stays true, since a Refused result only
                    // keeps it false when it was already false.
                    if (result is Refused && !didQueueEvent) {
                        didQueueEvent = false
                    } else {
                        didQueueEvent = true
                    }
                }
            }
            val cc = change.panOffset xor -0x7FFFFFFF80000000L
            // The current offset is queued even at zero scale when actionState is 12, and that
            // flag travels in the Bounds.
            val isMidDrag = event.actionState == 12
            val cache = source.scale(source.toLocal(cc))
            if (cache != 0.0f || isMidDrag) {
                val result = channel.offer(Bounds(cc, change.uptimeMillis, isMidDrag))
                if (result !is Refused || didQueueEvent) {
                    didQueueEvent = true
                } else {
                    didQueueEvent = false
                }
            }
        }
        // forced makes this true even when nothing was queued.
        return didQueueEvent || forced
    }

    companion object {

        @JvmStatic
        fun mergeBounds(pending: Chan): Bounds? {
            // The loop below folds left, so entries a, b, c become (a merge b) merge c.
            val poll: () -> Bounds? = ChannelSource(pending, 1)
            var merged: Bounds? = null
            // Yields buffered values until the source returns null.
            val iterator = iterator {
                while (true) {
                    val next = poll() ?: break
                    yield(next)
                }
            }
            while (iterator.hasNext()) {
                var item = iterator.next()
                if (merged != null) item = merged.merge(item)
                merged = item
            }
            return merged
        }
    }
}
