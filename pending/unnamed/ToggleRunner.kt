/*
 * Coroutine that makes one call to a DatabaseProvider's execute with the stored delegate block. It
 * passes true when caseIndex is 0 and false otherwise. The result of execute is returned as is: a
 * suspension marker suspends the caller, and any other value becomes the coroutine's result. After
 * a resume, the value delivered to invokeSuspend is returned once any failure has been rethrown.
 * create keeps caseIndex, so each copy passes the same flag.
 */
package unnamed

class ToggleRunner : SuspendLambda, Function2<Any?, Any?, Any?> {
    val repository: DatabaseProvider
    /**
     * Handed to execute unchanged in both modes.
     */
    val delegate: Function2<Any?, Continuation2?, Any?>
    val caseIndex: Byte
    var invoked = false

    constructor(provider: DatabaseProvider, block: Function2<Any?, Continuation2?, Any?>, continuation2: Continuation2?, caseIndex: Byte) : super(2, continuation2) {
        this.caseIndex = caseIndex
        repository = provider
        delegate = block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2?
        val completion = p2 as Continuation2?
        return when (caseIndex) {
            0.toByte() -> (create(completion, scope) as ToggleRunner).invokeSuspend(Unit)
            else -> (create(completion, scope) as ToggleRunner).invokeSuspend(Unit)
        }
    }

    override fun create(completion: Continuation2?, value: Any?): Continuation2 {
        return when (caseIndex) {
            0.toByte() -> ToggleRunner(repository, delegate, completion, 0)
            else -> ToggleRunner(repository, delegate, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val function2 = delegate
        val provider = repository
        // Case 1 leaves this when without doing anything and runs the false branch below. Case 0
        // always returns from inside the when.
        when (caseIndex) {
            0.toByte() -> {
                if (invoked) {
                    if (invoked) {
                        Results.throwOnFailure(outcome)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Results.throwOnFailure(outcome)
                    invoked = true
                    outcome = provider.execute(true, function2, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {

            }
        }
        // Same sequence as case 0, differing only in passing false to execute.
        if (invoked) {
            if (invoked) {
                Results.throwOnFailure(outcome)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            Results.throwOnFailure(outcome)
            invoked = true
            outcome = provider.execute(false, function2, this)
            if (outcome === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
