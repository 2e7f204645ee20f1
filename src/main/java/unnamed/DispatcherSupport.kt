package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that SuspendInvokeAdapter emits each combined value to: kotlinx's FlowCollector,
 * under the name the first commit gives it.
 */
typealias DispatcherSupport = FlowCollector<Any?>
