package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A [MutableFlow] holding [initial] at first: kotlinx's MutableStateFlow under the program's name. */
class MutableFlowCell(initial: Any?) : MutableFlow, MutableStateFlow<Any?> by MutableStateFlow(initial)
