package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Collects a flow into a state during composition (collectAsState): the state is remembered with
 * the initial value, takes each value the flow emits while the composable stays, and the
 * collection starts over when another flow is passed. Reading the state records the reading scope,
 * so each new value composes that scope again.
 */
object StateCollectors {
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, composer: Composer, changed: Int, defaults: Int): MutableState<Any?> {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as MutableState<Any?>
        val flowChanged = composer.changed(flow)
        val collection = composer.rememberedValue()
        if (flowChanged || collection === ComposerConstants.EMPTY) {
            // The collection of the old flow is forgotten (and cancelled) with its slot.
            composer.updateRememberedValue(FlowStateCollection(flow, state, composer.applyCoroutineContext))
        }
        return state
    }

    /** A state flow collected from its current value. */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): MutableState<Any?> =
        collectAsState(flow, flow.value, composer, 0, 0)
}

/** The collection of one flow into a state: it runs from when it is remembered until it is forgotten. */
class FlowStateCollection(
    private val flow: Flow<*>,
    private val state: MutableState<Any?>,
    private val context: CoroutineContext,
) : RememberListener {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch {
            flow.collect { state.setValue(it) }
        }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() {
        onForgotten()
    }
}
