/*
 * Animates a sheet's offset toward the position that an AnchorPositions set gives for a target
 * value. invoke builds a fresh instance holding the picker model, the anchors and the target, then
 * runs invokeSuspend once. That first pass looks up the target position, reads the current offset
 * and hands both to FlowBuilders.animate along with the sheet's animation spec and an
 * AnchorDragStep. The resumed flag records that the animation was started, so a later resumption
 * only rethrows a failure and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

class AnimatedFloatCoroutine(
    @JvmField val sheet: AnchoredSheetState,
    @JvmField val threshold: Float,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val p = p1 as PickerModel
        val ps = p2 as AnchorPositions
        val o3 = p4 as Continuation<Any?>?
        val coroutine = AnimatedFloatCoroutine(sheet, threshold, o3)
        coroutine.scrollState = p
        coroutine.gesture = ps
        coroutine.input = p3
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (resumed) {
            result.throwOnFailure()
            return Unit
        } else {
            result.throwOnFailure()
            val scroll = scrollState
            val d = gesture!!.positionOf(input)
            // A NaN position means the anchors have no entry for the target, so the coroutine ends
            // with Unit and nothing animates.
            if (!d.isNaN()) {
                val op = CoroutineContext2()
                val m = sheet
                // A NaN offset is replaced by 0 so the animation always starts from a finite
                // value.
                val f = if (m.offsetState.floatValue().isNaN()) 0.0f else m.offsetState.floatValue()
                op.value = f
                val c = m.config.settings.animationSpec
                val s = AnchorDragStep(scroll!!, op, 0)
                // The model and anchors are cleared before the possible suspension so the
                // suspended instance no longer holds them; AnchorDragStep has already captured the
                // model.
                scrollState = null
                gesture = null
                resumed = true
                val o1 = FlowBuilders.animate(f, d, threshold, c, s, this)
                if (o1 === suspended) {
                    return suspended
                }
            }
            return Unit
        }
    }

    @JvmField
    var scrollState: PickerModel? = null

    @JvmField
    var gesture: AnchorPositions? = null

    @JvmField
    var input: Any? = null

    @JvmField
    var resumed: Boolean = false
}
