/*
 * Turns a stream of int arrays into sets of changed keys: each array is compared with the one kept
 * in the shared holder, differing keys go downstream, and the new array then replaces the stored
 * one.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the keys whose versions differ from the previously seen version array.
class ChangedKeysFlow(
    private val holder: CandidateHolder,
    private val notifyWhenEmpty: Boolean,
    private val downstream: FlowCollector<Set<String>>,
    private val keys: Array<String>,
    private val indices: IntArray
) : FlowCollector<IntArray> {
    override suspend fun emit(value: IntArray) {
        // With no earlier array there is nothing to compare, so all keys are sent, and only when
        // notifyWhenEmpty is set.
        if (holder.value == null) {
            if (notifyWhenEmpty) {
                downstream.emit(keys.toSet())
            }
        } else {
            var index = 0
            val changed = ArrayList<String>()
            for (str in keys) {
                val position = index
                index++
                val previous = checkNotNull(holder.value) as IntArray
                // keys and indices are parallel, e.g. keys [a, b] with indices [3, 0] compares
                // slot 3 for a and slot 0 for b.
                if (previous[indices[position]] != value[indices[position]]) {
                    changed.add(str)
                }
            }
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        holder.value = value
    }
}
