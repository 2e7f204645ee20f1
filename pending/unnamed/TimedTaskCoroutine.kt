/*
 * Runs one of three suspendable task bodies chosen by the variant byte, casting the untyped
 * source, payload and call argument to the types that body needs. A cast fails with
 * ClassCastException if the constructor values do not match the variant.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref

// Holds the bodies of three coroutine tasks; [variant] selects which one runs.
class TimedTaskCoroutine(
    private val source: Any,
    private val delayMs: Long,
    private val payload: Serializable,
    private val variant: Byte,
) {

    /**
     * Fixes the variant at 0, so this instance classifies the given text.
     */
    constructor(runner: TextClassificationRunner, text: String, delayMs: Long) : this(runner, delayMs, text, 0)

    suspend operator fun invoke(argument: Any?): Any? {
        // Any variant other than 0 or 1 takes the else branch.
        return when (variant.toInt()) {
            0 -> {
                val classifier = argument as TextClassifier
                val pf = source as TextClassificationRunner
                val text = payload as String
                pf.classify(text, delayMs, classifier)
                Unit
            }
            1 -> {
                val scope = argument as ScrollReceiver
                val logic = source as AxisLogic
                // The delay value is turned into the animation's end value, and the animation
                // starts from 0.
                val target = logic.toFloat(delayMs)
                val consumed = payload as Ref.FloatRef
                animateFloat(0f, target, block = AnimationStep(consumed, logic, scope, 24))
                Unit
            }
            else -> {
                val query = argument as String
                val host = source as RequestHost
                val list = payload as ArrayList<*>
                // Unlike the other two branches, which return Unit, this one returns whatever
                // submit returns.
                host.repository.submit(query, delayMs, list)
            }
        }
    }
}
