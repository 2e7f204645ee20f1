/*
 * Starts a gesture loop on a pointer input scope, built from captured MutableFlag states, a
 * PointerTracker and float settings. invoke creates one handler for each pointer phase and gives
 * each only the states and settings it needs. All handlers go together into
 * CoroutineLauncher.awaitGestures inside a GestureLoop. DragHandler and DragEndHandler share
 * dragRef and startRef, and ScrollAction shares dragRef too, so a value one handler stores there
 * is seen by the others during the same invoke.
 */
package unnamed;

import unnamed.PointerInputEventHandler;
import kotlin.coroutines.Continuation;

/** Builds the gesture callbacks from the captured states and runs them on the pointer input scope. */
public final class GestureInputHandler implements PointerInputEventHandler {
   public final MutableFlag anchorState;
   public final MutableFlag dragOffsetState;
   public final MutableFlag offsetState;
   public final float density;
   public final float touchSlop;
   public final MutableFlag sizeState;
   public final PointerTracker pointerHandle;
   public final MutableFlag maxState;
   public final float friction;
   public final MutableFlag positionState;
   public final MutableFlag velocityState;
   public final MutableFlag targetState;
   public final MutableFlag progressState;
   public final float threshold;
   public final MutableFlag scrollerState;

   public GestureInputHandler(
      MutableFlag anchorState,
      MutableFlag dragOffsetState,
      MutableFlag offsetState,
      float density,
      float touchSlop,
      MutableFlag sizeState,
      PointerTracker pointerHandle,
      MutableFlag maxState,
      float friction,
      MutableFlag positionState,
      MutableFlag velocityState,
      MutableFlag targetState,
      MutableFlag progressState,
      float threshold,
      MutableFlag scrollerState
   ) {
      this.anchorState = anchorState;
      this.dragOffsetState = dragOffsetState;
      this.offsetState = offsetState;
      this.density = density;
      this.touchSlop = touchSlop;
      this.sizeState = sizeState;
      this.pointerHandle = pointerHandle;
      this.maxState = maxState;
      this.friction = friction;
      this.positionState = positionState;
      this.velocityState = velocityState;
      this.targetState = targetState;
      this.progressState = progressState;
      this.threshold = threshold;
      this.scrollerState = scrollerState;
   }

   @Override
   public final Object invoke(ScopeProvider scopeProvider, Continuation completion) {
      // New holders are made on every invoke, so nothing carries over between gesture sessions.
      // startRef starts as NoResult.INSTANCE instead of null.
      PlanRef dragRef = new PlanRef();
      PlanRef startRef = new PlanRef();
      startRef.value = NoResult.INSTANCE;
      // The down action and DragStartHandler both receive anchorState and dragOffsetState, so both
      // work on the same anchor and offset.
      DualStateAction downAction = new DualStateAction(this.anchorState, this.dragOffsetState, (byte)1);
      BooleanStateSetter offsetSetter = new BooleanStateSetter(this.offsetState, (byte)16);
      DragStartHandler dragStart = new DragStartHandler(
         this.anchorState, this.density, this.touchSlop, this.dragOffsetState, this.offsetState, this.sizeState
      );
      PointerStateAction pointerAction = new PointerStateAction(
         this.pointerHandle, this.anchorState, this.maxState, this.dragOffsetState, (byte)11
      );
      PointerReleaseHandler release = new PointerReleaseHandler(
         this.pointerHandle, this.anchorState, this.maxState, this.dragOffsetState
      );
      DragHandler drag = new DragHandler(
         dragRef,
         startRef,
         this.anchorState,
         this.density,
         this.friction,
         this.pointerHandle,
         this.positionState,
         this.velocityState,
         this.dragOffsetState,
         this.offsetState,
         this.targetState,
         this.progressState
      );
      DragEndHandler dragEnd = new DragEndHandler(
         dragRef,
         this.anchorState,
         this.density,
         this.friction,
         startRef,
         this.pointerHandle,
         this.threshold,
         this.dragOffsetState,
         this.offsetState,
         this.targetState
      );
      ScrollAction scroll = new ScrollAction((byte)14, dragRef, this.pointerHandle, this.scrollerState, this.positionState, false);
      // extraRef and counter are fresh for each invoke and are passed only to the GestureLoop.
      PlanRef extraRef = new PlanRef();
      LongRef counter = new LongRef();
      Object result = CoroutineLauncher.awaitGestures(
         scopeProvider,
         new GestureLoop(downAction, offsetSetter, drag, scroll, dragEnd, release, extraRef, dragStart, counter, pointerAction, null),
         completion
      );
      Unit done = Unit.INSTANCE;
      SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
      // Any result other than the suspension marker is replaced by Unit, so callers only ever see
      // COROUTINE_SUSPENDED or Unit.
      if (result != suspended) {
         result = done;
      }
      if (result == suspended) {
         return result;
      }
      return done;
   }
}
