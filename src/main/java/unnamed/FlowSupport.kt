package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** State-flow helpers under the name the view models call them by. */
object FlowSupport {
    /** A state flow holding value, which collectors see change. */
    @JvmStatic
    fun <T> mutableState(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
