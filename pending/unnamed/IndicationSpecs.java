/*
 * Chooses an animation spec from the interaction that started or ended, then animates the
 * animatable to the target value or snaps it there when no spec applies. The three specs are built
 * once when the class initialises. A suspension result from either call is passed straight back to
 * the caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class IndicationSpecs {
    public static final Channel pressedSpec;
    public static final Channel hoverSpec;
    public static final Channel draggedSpec;

    static {
        // The hover and dragged specs share this curve, while the pressed spec uses linear easing.
        BezierEasing easing = new BezierEasing(0.4F, 0.0F, 0.6F, 1.0F);
        pressedSpec = new Channel(120, 0, LinearEasing.INSTANCE);
        hoverSpec = new Channel(150, 0, easing);
        draggedSpec = new Channel(120, 0, easing);
    }

    // Animates towards the target when an interaction starts or ends, and snaps otherwise.
    public static final Object animateIndication(SyncController animatable, float target, UserInteraction from, UserInteraction to, ContinuationRef continuation) {
        Channel spec = null;
        // A non-null `to` takes precedence and `from` is then ignored. A `to` of any other type
        // leaves spec null, which leads to a snap.
        if (to != null) {
            if (to instanceof HoverEnter || to instanceof FocusGained || to instanceof DragStart || to instanceof PressStart) {
                spec = pressedSpec;
            }
        } else if (from != null) {
            // Ending a hover, a focus or a press uses hoverSpec, and ending a drag uses
            // draggedSpec. Any other ended type snaps.
            if (!(from instanceof HoverEnter) && !(from instanceof FocusGained)) {
                if (from instanceof DragStart) {
                    spec = draggedSpec;
                } else if (from instanceof PressStart) {
                    spec = hoverSpec;
                }
            } else {
                spec = hoverSpec;
            }
        }

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (spec != null) {
            Object result = SyncController.animateTo(animatable, new DpValue(target), spec, null, continuation, 12);
            if (result == suspended) {
                return result;
            }
        } else {
            // Reached when both interactions are null or neither matched a known type.
            Object result = animatable.snapTo(continuation, new DpValue(target));
            if (result == suspended) {
                return result;
            }
        }

        return UnitValue.INSTANCE;
    }
}
