/*
 * Coroutine body with two modes chosen by caseIndex, both serving the same TimedWaiter and
 * FontRepository. Mode 0 hands the stored input to the waiter's renderer for the repository. Mode
 * 1 collects the waiter's flow with a FlowBranchCollector that shares a fresh CandidateHolder, the
 * launching scope, the waiter and the repository. create keeps the mode: mode 0 copies the input
 * given at construction, while mode 1 stores the value passed to invoke in input. The invoked flag
 * marks that the one suspending call was made, so a later resume only rethrows a failure or
 * returns Unit.
 */
package unnamed

class FlowLaunchJob : SuspendLambda, Function2<Any?, Any?, Any?> {
    var input: Any? = null
    val owner: TimedWaiter
    val caseIndex: Byte
    val target: FontRepository
    var invoked = false

    /**
     * Mode 0 constructor: the value to render is fixed here and carried into every copy made by
     * create.
     */
    constructor(waiter: TimedWaiter, repository: FontRepository, obj: Any?, continuation2: Continuation2?) : super(2, continuation2) {
        this.caseIndex = 0
        owner = waiter
        target = repository
        input = obj
    }

    constructor(waiter: TimedWaiter, repository: FontRepository, continuation2: Continuation2?) : super(2, continuation2) {
        caseIndex = 1
        owner = waiter
        target = repository
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2?
        val completion = p2 as Continuation2?
        return when (caseIndex) {
            0.toByte() -> (create(completion, scope) as FlowLaunchJob).invokeSuspend(Unit)
            else -> (create(completion, scope) as FlowLaunchJob).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return when (caseIndex) {
            0.toByte() -> FlowLaunchJob(owner, target, input, completion)
            else -> FlowLaunchJob(owner, target, completion).also { it.input = value }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            0.toByte() -> {
                if (invoked) {
                    if (invoked) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val renderer = owner.renderer
                    val value = input
                    invoked = true
                    if (renderer.render(target, value, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            else -> {
                // In mode 1, input holds the CoroutineScope2 that create stored from invoke's
                // first argument.
                val scope = input as CoroutineScope2?
                if (invoked) {
                    if (invoked) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    // A new CandidateHolder is made on each run, so nothing collected on one
                    // launch carries over to the next.
                    val holder = CandidateHolder()
                    val waiter = owner
                    val flow = waiter.flow
                    val collector = FlowBranchCollector(holder, scope, waiter, target, 0)
                    // input is cleared before suspending, so this object stops referencing the
                    // scope while the flow is collected.
                    input = null
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
