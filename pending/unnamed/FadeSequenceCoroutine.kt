/*
 * Runs a fade sequence for one page, but only while the pager still shows the expected id. It
 * snaps the fade-in animation to fromAlpha and the fade-out animation to toAlpha, then hides
 * visibleState. Next it launches a TargetAnimationCoroutine with fadeIn, the animation target and
 * the start coordinates, and finally animates fadeOut to hideAlpha. label records which step is
 * pending so each suspension resumes at the next step, and callback keeps the launching scope
 * until the child has been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.MutableIntState
import unnamed.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class FadeSequenceCoroutine(
    @JvmField val expectedId: Int,
    @JvmField val fadeIn: BackupOptions,
    @JvmField val fromAlpha: Float,
    @JvmField val fadeOut: BackupOptions,
    @JvmField val toAlpha: Float,
    @JvmField val hideAlpha: Float,
    @JvmField val pager: MutableIntState,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val scope: AnimationTarget,
    @JvmField val startX: Float,
    @JvmField val startY: Float,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as FadeSequenceCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = FadeSequenceCoroutine(
            expectedId,
            fadeIn,
            fromAlpha,
            fadeOut,
            toAlpha,
            hideAlpha,
            pager,
            visibleState,
            scope,
            startX,
            startY,
            completion as Continuation<Any?>,
        )
        coroutine.callback = value
        return coroutine
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = callback as CoroutineScope?
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        // Label 3 means the final animateTo has finished, so the only thing left is to report a
        // failure.
        if (state == 3) {
            result.throwOnFailure()
            return Unit
        }
        if (state != 0 && state != 1 && state != 2) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        result.throwOnFailure()
        // Steps 0 and 1 snap both animations before the final fade runs.
        if (state == 0) {
            // If the pager has moved to another id before this runs, the whole sequence is
            // skipped.
            if (expectedId != pager.intValue) {
                return Unit
            }
            callback = scope
            label = 1
            if (fadeIn.snapTo(this, fromAlpha) === suspended) {
                return suspended
            }
        }
        if (state == 0 || state == 1) {
            callback = scope
            label = 2
            if (fadeOut.snapTo(this, toAlpha) === suspended) {
                return suspended
            }
        }
        visibleState.value = false
        // The child runs in the caller's scope, so it proceeds alongside the final fade instead of
        // after it.
        CoroutineHelpers.launch(scope!!, null, TargetAnimationCoroutine(fadeIn, this.scope, startX, startY, null), 3)
        callback = null
        // Label 3 is set before animateTo, so a resume only rethrows and finishes.
        label = 3
        if (BackupOptions.animateTo(fadeOut, hideAlpha, FadeDefaults.spec, null, this, 12) !== suspended) {
            return Unit
        }
        return suspended
    }

    @JvmField
    var label: Byte = 0

    @JvmField
    var callback: Any? = null
}
