/*
 * Handles two kinds of callback against one SwipeState, chosen by mode. Mode 0 turns a float drag
 * delta into whole offset steps and clamps them to the state's offset range. It then either moves
 * to a neighbouring page or shifts the controller's page offset. Any other mode runs a
 * SuspendBlock on the state's initial value inside a snapshot entered for the call.
 */
package unnamed;

public final class GestureCallback implements Invokable {
   /**
    * Selects the branch in invoke: 0 is the drag path and every other value is the snapshot path.
    */
   public final byte mode;
   public final SwipeState target;

   public GestureCallback(SwipeState target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      byte mode = this.mode;
      Invokable readObserver = null;
      Page next = null;
      SwipeState state = this.target;
      switch (mode) {
         case 0: {
            Float boxedDelta = (Float)arg;
            Number result = boxedDelta;
            float delta = boxedDelta;
            long current = SwipeMath.anchorOffset(state);
            // Fractions smaller than one step are carried in pending, so the part not taken by
            // roundToLong is kept for the next call rather than lost.
            float pending = state.pending + delta;
            long steps = RoundingUtil.roundToLong(pending);
            state.pending = pending - (float)steps;
            // A near-zero delta skips the move and is returned unchanged, even though pending has
            // already been updated above.
            if (!(Math.abs(delta) < 1.0E-4F)) {
               long desired = current + steps;
               long coerced = MathUtil.coerceInLong(desired, state.minOffset, state.maxOffset);
               // Example: current 5, steps 3 and maxOffset 6 give coerced 6, clamped true and
               // moved 1, so 1.0 is returned instead of the input delta.
               boolean clamped = desired != coerced;
               long moved = coerced - current;
               float movedDelta = (float)moved;
               state.lastDelta = movedDelta;
               if (Math.abs(moved) != 0L) {
                  state.draggingForward.setValue(Boolean.valueOf(movedDelta > 0.0F));
                  state.draggingBack.setValue(Boolean.valueOf(movedDelta < 0.0F));
               }

               int movedPages = (int)moved;
               // Neighbours are looked up at -moved, opposite to the offset change. When an origin
               // is set, both it and the current page must have that neighbour, or no page move
               // happens.
               Page page = ((Page)state.currentPage.getValue()).neighbor(-movedPages);
               if (page != null) {
                  Page origin = state.origin;
                  if (origin != null) {
                     Page movedOrigin = origin.neighbor(-movedPages);
                     if (movedOrigin != null) {
                        state.origin = movedOrigin;
                        next = page;
                     }
                  } else {
                     next = page;
                  }
               }

               // A found page moves the state and cancels any settle job. Otherwise the
               // controller's pageOffset grows by moved divided by the page count (0 when there
               // are no pages), and the settled handler runs if one is set.
               if (next != null) {
                  state.moveTo(next, state.anchor, true);
                  CursorColumns.cancel(state.settleJob);
               } else {
                  SwipeController controller = state.controller;
                  SwipeState owner = controller.state;
                  AnimatedFloat offset = controller.pageOffset;
                  float fraction = owner.pageCount() != 0 ? (float)movedPages / (float)owner.pageCount() : 0.0F;
                  offset.set(offset.get() + fraction);
                  ScrollHandler handler = (ScrollHandler)state.settled.getValue();
                  if (handler != null) {
                     handler.run();
                  }
               }

               // a clamped move reports the distance actually moved
               delta = (clamped ? Long.valueOf(moved) : result).floatValue();
            }

            return delta;
         }
         default: {
            SuspendBlock block = (SuspendBlock)arg;
            SnapshotHandle previous = PcmUtil.currentSnapshot();
            if (previous != null) {
               readObserver = previous.getReadObserver();
            }

            // The previous snapshot and its read observer are captured first so the finally block
            // can restore them even if the block throws.
            SnapshotHandle entered = PcmUtil.makeCurrent(previous);
            try {
               block.apply(state.initialValue);
            } finally {
               PcmUtil.restore(previous, entered, readObserver);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
