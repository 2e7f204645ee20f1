/*
 * The base of the program's compiled suspend functions: a state machine whose invokeSuspend runs
 * the function from its saved label until it suspends or returns, and which then resumes its
 * completion with the outcome (the contract that Kotlin's own continuation classes follow, and
 * which the Java subclasses keep: a label, and the sign bit set on resume).
 *
 * It is written in Kotlin because it implements kotlin.coroutines.Continuation.resumeWith, whose
 * Result parameter only a Kotlin declaration can implement for the Kotlin subclasses; the Java
 * subclasses see it as resumeWith(Object). It is a Kotlin continuation, so the program's state
 * machines are handed to Kotlin suspend functions as they are; a Kotlin continuation that enters
 * the program's code is wrapped by Continuation2.of.
 *
 * A resume from outside is dispatched through the context's ContinuationInterceptor (the
 * kotlinx.coroutines dispatcher), since Kotlin intercepts only its own continuation classes: the
 * state machine therefore goes on running on the dispatcher its coroutine runs on, not on the
 * thread that resumed it. A chain of the program's state machines then completes in one loop.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class Continuation2(completion: Any?) : kotlin.coroutines.Continuation<Any?>, ResumeTarget, o80, ob0, ContinuationHandle, CoroutineContinuation {
    /**
     * Where this state machine returns its outcome; null for a lambda that is only a template. The
     * subclasses pass it under each of the program's continuation names, all of which are Kotlin
     * continuations.
     */
    @JvmField
    public val completion: kotlin.coroutines.Continuation<Any?>? = completion as kotlin.coroutines.Continuation<Any?>?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /**
     * Runs the state machine with the value (or Result failure) it resumes with; also named t or
     * resume. (Not run: a member of that name would take the place of Kotlin's run { } in every
     * Kotlin state machine that extends this class.)
     */
    public open fun invokeSuspend(result: Any?): Any? = t(result)

    public open fun t(result: Any?): Any? = resume(result)

    public open fun resume(result: Any?): Any? = throw IllegalStateException("${javaClass.name} has no state machine")

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val raw = if (failure != null) ResultKt.createFailure(failure) else result.getOrNull()
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) {
            resumeHere(raw)
        } else {
            interceptor.interceptContinuation(Resumption(this)).resumeWith(result)
        }
    }

    /** Runs this state machine and, as each one completes, the program's state machines above it. */
    internal fun resumeHere(result: Any?) {
        var current = this
        var param = result
        while (true) {
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === CoroutineSingletons.COROUTINE_SUSPENDED) return
                value
            } catch (e: Throwable) {
                ResultKt.createFailure(e)
            }
            val next = current.completion
            if (next is Continuation2) {
                current = next
                param = outcome
            } else {
                if (next != null) {
                    next.resumeWith(toResult(outcome))
                } else {
                    ResultKt.throwOnFailure(outcome)
                }
                return
            }
        }
    }

    /** The context under the name o80 gives it. */
    override fun e(): q90 = ContextView.of(context)

    /** Resumes, under the name o80 gives it. */
    override fun h(result: Any?): Unit = resumeWith(toResult(result))

    /** The context under the name ob0 gives it. */
    override fun h(): StoreContext = ContextView.of(context)

    /** Resumes, under the name ob0 gives it. */
    override fun j(result: Any?): Unit = resumeWith(toResult(result))

    override fun toString(): String = "Continuation at ${javaClass.name}"

    /** The step that the interceptor dispatches: it runs the state machine on the dispatcher's thread. */
    private class Resumption(private val owner: Continuation2) : kotlin.coroutines.Continuation<Any?> {
        override val context: CoroutineContext
            get() = owner.context

        override fun resumeWith(result: Result<Any?>) {
            val failure = result.exceptionOrNull()
            owner.resumeHere(if (failure != null) ResultKt.createFailure(failure) else result.getOrNull())
        }
    }

    /** A Kotlin continuation seen as the program's. */
    private class Wrapper(delegate: kotlin.coroutines.Continuation<Any?>) : Continuation2(delegate) {
        override fun resumeWith(result: Result<Any?>) {
            completion!!.resumeWith(result)
        }

        override fun invokeSuspend(result: Any?): Any? = result
    }

    public companion object {
        /**
         * The program's continuation for any Kotlin continuation: the one given when it is already
         * the program's, else a wrapper that resumes it. Used where Kotlin code hands its
         * continuation to the program's state machines, which cast their completions to the
         * program's names.
         */
        @JvmStatic
        public fun of(continuation: kotlin.coroutines.Continuation<*>?): Continuation2? = when (continuation) {
            null -> null
            is Continuation2 -> continuation
            else -> Wrapper(continuation as kotlin.coroutines.Continuation<Any?>)
        }

        /** The raw outcome of a state machine (a value or a Result failure) as Kotlin's Result. */
        @JvmStatic
        public fun toResult(raw: Any?): Result<Any?> {
            val failure = ResultKt.exceptionOrNull(raw)
            return if (failure != null) Result.failure(failure) else Result.success(raw)
        }
    }
}
