/*
 * Runs one of two coroutine bodies chosen by kind, sharing translation and the state flag. Each
 * call to g builds a fresh instance through r and then drives it with t. Kind 0 runs straight
 * through and calls FileFlow.update(translation, false) only when state is true. Kind 1 builds a
 * source from StatusSnapshotLambda(translation, 13) and hands it with a ConditionLambda to db0.y.
 * It sets state before that call so that a later resume only passes the result through.
 */
package unnamed

// Two merged suspend lambdas; kind selects which body runs.
class DataProcessor : CompiledSuspendLambda, x61 {
    val kind: Byte
    val translation: VideoStatus

    // Kind 0: whether to update the status on resume. Kind 1: whether the body has already started.
    var state: Boolean = false

    /**
     * Kind-0 constructor takes the caller's state so that r can copy it into each fresh instance.
     */
    constructor(state: Boolean, translation: VideoStatus, completion: ob0?) : super(2, completion) {
        kind = 0
        this.state = state
        this.translation = translation
    }

    /**
     * Kind-1 constructor leaves state false, so the first t call on the instance takes the start
     * branch.
     */
    constructor(translation: VideoStatus, completion: ob0?) : super(2, completion) {
        kind = 1
        this.translation = translation
    }

    /**
     * For kind 0, g returns Unit whatever t returns; for kind 1 it returns t's value, which may be
     * COROUTINE_SUSPENDED.
     */
    override fun g(value: Any?, completion: Any?): Any? {
        val unit = re4.a
        val scope = value as cd0
        val continuation = completion as ob0
        return when (kind.toInt()) {
            0 -> {
                (r(continuation, scope) as DataProcessor).t(unit)
                unit
            }
            else -> (r(continuation, scope) as DataProcessor).t(unit)
        }
    }

    /**
     * The value argument is ignored; only kind, translation and, for kind 0, state carry over to
     * the new instance.
     */
    override fun r(completion: ob0, value: Any?): ob0 {
        return when (kind.toInt()) {
            0 -> DataProcessor(state, translation, completion)
            else -> DataProcessor(translation, completion)
        }
    }

    override fun t(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                pd3.T(result)
                // When state is false, kind 0 does nothing beyond pd3.T and returns Unit.
                if (this.state) {
                    FileFlow.update(translation, false)
                }
                return re4.a
            }
            else -> {
                var outcome = result
                val started = this.state
                if (started) {
                    if (started) {
                        pd3.T(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    pd3.T(outcome)
                    val snapshots = ta2.y(StatusSnapshotLambda(translation, 13))
                    val condition = ConditionLambda(2, null, 1)
                    // Set before db0.y so that a resume after suspension finds state true and
                    // returns the resumed result instead of starting again.
                    this.state = true
                    outcome = db0.y(snapshots, condition, this)
                    val suspended = dd0.COROUTINE_SUSPENDED
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
