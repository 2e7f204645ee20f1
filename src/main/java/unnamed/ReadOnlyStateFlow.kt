package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The read-only view of an [xb3] (asStateFlow); the Java files read its state as [e] or [state]. */
class ReadOnlyStateFlow(@JvmField val e: xb3) : StateFlow<Any?> by e {
    @JvmField
    val state: xb3 = e
}
