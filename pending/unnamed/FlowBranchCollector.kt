/*
 * One FlowCollector whose emit behaviour depends on kind; the four untyped fields are cast
 * differently for each kind. Kind 0 cancels and joins the previous job, then launches a transform
 * for the newest value. Kind 1 counts start and end events and starts or releases feedback. Kind 2
 * attaches or detaches a drawing node, and kind 3 turns a list position into a date. Any other
 * kind keeps three counters that drive the pressed, focused and hovered flags.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

class FlowBranchCollector(
    @JvmField val tag: Any?,
    @JvmField val scope: Any?,
    @JvmField val flowHolder: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    /**
     * Builds kind 1, mapping holder to tag, scope to scope, counter to flowHolder and feedback to
     * state, which is the order handleEventOne casts them back in.
     */
    constructor(
        counter: Counter,
        holder: ProviderHolder,
        scope: CoroutineScope,
        feedback: PressFeedback,
    ) : this(holder, scope, counter, feedback, 1)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> handleEventZero(value)
            1 -> handleEventOne(value)
            2 -> handleEventTwo(value)
            3 -> handleEventThree(value)
            else -> handleEventDefault(value)
        }
    }

    private suspend fun handleEventZero(value: Any?) {
        val holder = tag as ProviderHolder
        val previous = holder.value as Job?
        if (previous != null) {
            previous.cancel(FlowCancelledException("Child of the scoped flow was cancelled"))
            // join waits until the cancelled job has finished, so two transforms never overlap in
            // time.
            previous.join()
        }
        holder.value = CoroutineHelpers.launch(
            scope as CoroutineScope,
            null,
            LatestTransformCoroutine(flowHolder as LatestTransformFlow, state as FlowCollector<Any?>, value, null),
            1,
        )
    }

    private fun handleEventOne(value: Any?) {
        val z = scope as CoroutineScope
        val feedback = state as PressFeedback
        val holder = tag as ProviderHolder
        val counter = flowHolder as Counter
        if (value is FontRepositoryEvent) {
            counter.value++
            holder.value = CoroutineHelpers.launch(z, null, FeedbackCoroutine(feedback, null, 1), 3)
        } else if (value is EventEnd || value is EventEndOther) {
            var remaining = 0
            // The count is clamped at zero, so an end event without a matching start (0 - 1 = -1)
            // leaves it at 0.
            val decremented = counter.value - 1
            if (decremented >= 0) {
                remaining = decremented
            }
            counter.value = remaining
            // Release starts only when the last active start has ended, and it receives the job
            // launched by the most recent start.
            if (remaining == 0) {
                val job = holder.value as Job?
                CoroutineHelpers.launch(z, null, FeedbackReleaseCoroutine(job, feedback, null, 2), 3)
            }
        }
    }

    private fun handleEventTwo(value: Any?) {
        val flag = value as Boolean
        val spec = flowHolder as TrackingState
        val pn = tag as TrackedNode
        // The node is attached only when the flag is true and the node is attached; every other
        // case detaches it.
        if (flag && pn.isAttached()) {
            DrawHelper.attach(scope as TrackingScope, pn, spec.anchor(), state as TrackingLayer, spec.size)
        } else {
            DrawHelper.detach(pn)
        }
    }

    private fun handleEventThree(value: Any?) {
        (value as Number).toInt()
        val dm = tag as WordListViewModel
        // The visible index counts months; for example, index 27 gives a year offset of 2 and
        // month 27 % 12 + 1 = 4.
        val year = dm.firstVisibleIndex() / 12
        val month = dm.firstVisibleIndex() % 12 + 1
        val cx = flowHolder as SearchCriteria
        val yearValue = (state as SettingsRef).start + year
        val millis = cx.canonicalDate(java.time.LocalDate.of(yearValue, month, 1)).utcMillis
        (scope as Updater).invoke(millis)
    }

    private fun handleEventDefault(value: Any?) {
        val pp3 = tag as Counter
        val pp1 = scope as Counter
        val pp = flowHolder as Counter
        when (value) {
            is FontRepositoryEvent -> pp3.value++
            is EventEnd -> pp3.value--
            is EventEndOther -> pp3.value--
            is EventOpen -> pp1.value++
            is EventClose -> pp1.value--
            is EventSkip -> pp.value++
            is EventSkipEnd -> pp.value--
        }
        val z = pp3.value > 0
        val z1 = pp1.value > 0
        val z2 = pp.value > 0
        val of = state as StateIndicationNode
        var changed = false
        // Each flag is updated only when its value differs, and invalidate runs only if at least
        // one of the three flags changed.
        if (of.pressed != z) {
            of.pressed = z
            changed = true
        }
        if (of.focused != z1) {
            of.focused = z1
            changed = true
        }
        if (of.hovered != z2) {
            of.hovered = z2
            changed = true
        }
        if (changed) {
            DrawHelper.invalidate(of)
        }
    }
}
