package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A mutable state flow under the short name ServerUrlRepository holds it by: kotlinx's
 * MutableStateFlow, so Kotlin code collects it, with the short setters the Java files call.
 */
class MutableStateFlowImpl(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    /** The state as a flow, under the name the settings' website action reads it by (it is one itself). */
    @JvmField
    val flow: MutableStateFlow<Any?> = this

    /** Sets the value. */
    fun j(value: Any?) {
        this.value = value
    }

    /**
     * StateFlow's updateState(expected, new): with a null [expected] it sets [update]
     * unconditionally, else only while the value still equals [expected].
     */
    fun l(expected: Any?, update: Any?): Boolean {
        if (expected == null) {
            value = update
            return true
        }
        return compareAndSet(expected, update)
    }
}
