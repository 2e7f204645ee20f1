/*
 * Runs one asynchronous text-formatting step. It asks `source` to evaluate with the argument
 * "manual", then uses that result as the only argument when formatting `template` under Locale.US,
 * and writes the resulting string into `textState`. A FormatFailure at any stage writes
 * `fallbackText` instead. Every finishing path sets `loadingState` to false. The fields from
 * locale to started keep the working values across a suspension of `source.evaluate`, so a resumed
 * call can restore them and continue straight to formatting.
 */
package unnamed

import java.util.Locale
import kotlin.coroutines.Continuation

public class FormatTextTask(
    public val template: String,
    public val source: StateMachine,
    public val fallbackText: String,
    public val textState: MutableFlag,
    public val loadingState: MutableFlag,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope2, Continuation<*>?, Any?> {
    /**
     * locale, format, formatArgs, pendingState, resultState and argBuffer are all assigned
     * together just before evaluate is called, and on resume they are read back with !!, so they
     * must always be set as a group.
     */
    public var locale: Locale? = null

    public var format: String? = null

    public var formatArgs: Array<Any?>? = null

    public var pendingState: MutableFlag? = null

    public var resultState: MutableFlag? = null

    public var argBuffer: Array<Any?>? = null

    /**
     * Set to true just before evaluate is called, so a later invokeSuspend takes the resume branch
     * instead of starting over.
     */
    public var started: Boolean = false

    public override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Builds a fresh instance through r, bound to the given continuation, and runs it from the
        // start, so each invocation has its own saved state.
        val `value` = r(p2 as Continuation<*>?, p1) as FormatTextTask
        return `value`.invokeSuspend(Unit)
    }

    public override fun r(
        completion: Continuation<*>?,
        value: Any?,
    ): Continuation<*> =
        FormatTextTask(
            template,
            source,
            fallbackText,
            textState,
            loadingState,
            completion,
        )

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var value = result
        val loc: Locale
        val fmt: String
        val args: Array<Any?>
        val resultHolder: Array<Any?>
        val stateResult: MutableFlag
        val pendingStateLocal: MutableFlag
        // Resume path: the evaluate result arrives in `value`, and a failure rethrown here as
        // FormatFailure leads to the fallback text.
        if (started) {
            if (!started) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            resultHolder = argBuffer!!
            stateResult = resultState!!
            pendingStateLocal = pendingState!!
            args = formatArgs!!
            fmt = format!!
            loc = locale!!
            try {
                ResultKt.throwOnFailure(value)
            } catch (e: FormatFailure) {
                return finish(pendingStateLocal, fallbackText)
            }
        } else {
            ResultKt.throwOnFailure(value)
            pendingStateLocal = textState
            val evaluated: Any?
            try {
                loc = Locale.US
                fmt = template
                // This one-slot array is both the varargs for String.format and the slot that
                // later receives the evaluated value, so formatArgs and argBuffer refer to the
                // same array.
                resultHolder = arrayOfNulls<Any?>(1)
                locale = loc
                format = fmt
                formatArgs = resultHolder
                pendingState = pendingStateLocal
                resultState = pendingStateLocal
                argBuffer = resultHolder
                started = true
                // This call may return COROUTINE_SUSPENDED; the object is then resumed later with
                // the value and re-enters through the started branch.
                evaluated = source.evaluate("manual", null, this)
            } catch (e: FormatFailure) {
                return finish(pendingStateLocal, fallbackText)
            }
            if (evaluated == suspended) return suspended
            args = resultHolder
            value = evaluated
            stateResult = pendingStateLocal
        }
        val text =
            try {
                // The evaluated value becomes argument 0; for example, template "%s items" with
                // value 3 gives "3 items".
                resultHolder[0] = value
                String.format(loc, fmt, *args)
            } catch (e: FormatFailure) {
                // Formatting failed: show the fallback text instead.
                return finish(pendingStateLocal, fallbackText)
            }
        return finish(stateResult, text)
    }

    /**
     * Common exit: it stores the text in the given flag, marks loading as finished and returns
     * Unit as the completed result.
     */
    private fun finish(
        state: MutableFlag,
        text: String,
    ): Any? {
        state.value = text
        loadingState.value = false
        return Unit
    }
}
