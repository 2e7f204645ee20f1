package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of an [MutableStateFlowImpl] (asStateFlow); the Java files read its state as [e] or [state]. */
class ReadOnlyStateFlow(@JvmField val e: MutableStateFlowImpl) : StateFlow<Any?> by e {
    @JvmField
    val state: MutableStateFlowImpl = e
}
