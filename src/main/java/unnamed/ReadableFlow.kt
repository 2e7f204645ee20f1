package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A state flow that the settings screen reads (kotlinx's StateFlow under the program's name). */
interface ReadableFlow : StateFlow<Any?>
