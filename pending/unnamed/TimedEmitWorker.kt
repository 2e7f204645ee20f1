/*
 * Coroutine that forwards a pointer change's uptime to a ContentRenderer. It boxes
 * config.uptimeMillis in a LongBox and calls render with the DensityDelegate held in flow. Both
 * caseIndex values run the same body, and create preserves the index. invoked is set before
 * render, so a resume only rethrows a failure.
 */
package unnamed

class TimedEmitWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    val flow: DensityDelegate
    val config: PointerInputChange
    val caseIndex: Byte
    var invoked = false
    /**
     * The ContentRenderer whose render call receives the density and the boxed time.
     */
    val timer: ContentRenderer

    constructor(renderer: ContentRenderer, density: DensityDelegate, change: PointerInputChange, continuation2: Continuation2?, caseIndex: Byte) : super(2, continuation2) {
        this.caseIndex = caseIndex
        timer = renderer
        flow = density
        config = change
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2?
        val completion = p2 as Continuation2?
        return when (caseIndex) {
            0.toByte() -> (create(completion, scope) as TimedEmitWorker).invokeSuspend(Unit)
            else -> (create(completion, scope) as TimedEmitWorker).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return when (caseIndex) {
            0.toByte() -> TimedEmitWorker(timer, flow, config, completion, 0)
            else -> TimedEmitWorker(timer, flow, config, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var unit: Any? = Unit
        val pointerInputChange = config
        val density = flow
        val contentRenderer = timer
        if (invoked) {
            if (invoked) {
                Results.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                unit = null
            }
        } else {
            Results.throwOnFailure(result)
            // The time comes from the change captured at construction, not from the moment render
            // runs.
            val time = pointerInputChange.uptimeMillis
            val duration = LongBox(time)
            invoked = true
            if (contentRenderer.render(density, duration, this) === suspended) {
                unit = suspended
            }
        }
        return unit
    }
}
