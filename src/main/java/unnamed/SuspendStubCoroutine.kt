/*
 * Runs a single-argument suspend lambda whose first run sets invoked and throws
 * NullPointerException, so i propagates that throw from copy.t.
 */
package unnamed

class SuspendStubCoroutine(arity: Int, completion: o80?) : AbstractSuspendLambda(arity, completion), UnaryFunction {
    @JvmField
    var invoked: Boolean = false

    /**
     * Builds a copy bound to the given completion and starts it with Unit.
     */
    override fun i(o: Any?): Any? {
        val completion = o as o80
        val copy = SuspendStubCoroutine(1, completion)
        val unit = y34.a
        copy.t(unit)
        return unit
    }

    override fun t(o: Any?): Any? {
        val started = invoked
        if (!started) {
            g33.N(o)
            invoked = true
            throw NullPointerException()
        }
        if (started) {
            g33.N(o)
            return y34.a
        }
        Logger2.failState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
