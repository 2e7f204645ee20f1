package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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

    /**
     * A state that a producer sets (produceState): the state is remembered with the initial value,
     * and the producer (a suspend function of a [ProduceStateScope]) runs from when it is remembered
     * until it is forgotten. Later passes keep the first producer, as they keep the state.
     */
    @JvmStatic
    fun produceState(producer: kotlin.Function2<*, *, *>, composer: Composer, initial: Any?): MutableState<Any?> {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val state = remembered as MutableState<Any?>
        if (composer.rememberedValue() === ComposerConstants.EMPTY) {
            composer.updateRememberedValue(StateProduction(producer, state, composer.applyCoroutineContext))
        }
        return state
    }
}

/** What a produceState producer runs on: the produced state, and the coroutine scope of its run. */
class ProduceStateScope(
    private val state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : MutableState<Any?> by state, CoroutineScope

/** The run of a produceState producer: it starts when remembered and is cancelled when forgotten. */
class StateProduction(
    private val producer: kotlin.Function2<*, *, *>,
    private val state: MutableState<Any?>,
    private val context: CoroutineContext,
) : RememberListener {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(context).launch {
            val scope = ProduceStateScope(state, coroutineContext)
            // The producer is a suspend function object, called with its receiver and continuation.
            @Suppress("UNCHECKED_CAST")
            val block = producer as kotlin.Function2<Any?, Continuation<Any?>, Any?>
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(scope, continuation) }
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
