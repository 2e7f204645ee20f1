/*
 * Action whose kind byte decides what run does. Kind 0 returns the AnimationState untouched; any
 * other kind resets it to its starting values and returns UnitValue.
 */
package unnamed;

public final class ResetStateAction extends BaseLambda implements Action {
   public final byte kind;
   public final AnimationState state;

   public ResetStateAction(AnimationState state, byte kind) {
      super(0);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object run() {
      byte kind = this.kind;
      AnimationState state = this.state;
      Object result = state;
      switch (kind) {
         // Kind 0 is a no-op that hands back the state object itself rather than the unit value.
         case 0:
            break;
         default: {
            StateHolder visible = state.visible;
            Boolean off = Boolean.FALSE;
            visible.setValue(off);
            state.setActive(false);
            FlagSet flags = state.flags;
            flags.first.setValue(off);
            flags.second.setValue(off);
            flags.third.setValue(off);
            flags.fourth.setValue(off);
            state.color = ColorDefaults.defaultValue;
            state.scaleX = 1.0F;
            state.scaleY = 1.0F;
            // The tracker is optional. When present, every slot of its samples array is cleared to
            // null and the count zeroed, but the array itself is kept.
            SampleBuffer tracker = state.tracker;
            if (tracker != null) {
               Sample[] samples = tracker.samples;
               ArrayHelpers.fill(0, samples.length, null, samples);
               tracker.sampleCount = 0;
            }
            state.offset = OffsetValues.initial;
            state.timestamp = 0L;
            result = UnitValue.INSTANCE;
            break;
         }
      }
      return result;
   }
}
