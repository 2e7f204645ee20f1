package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A state flow that can be set; [MutableFlowCell] is the one UiKit.mutableFlowOf makes. */
interface MutableFlow : ReadableFlow, MutableStateFlow<Any?>
