/*
 * Sets a progress range on the semantics receiver, with amount as the current value within fixed
 * bounds of 0 to 1.
 */
package unnamed;

public final class LinearRangeBlock implements ResultChannel {
   public final float amount;

   public LinearRangeBlock(float amount) {
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object $this$semantics) {
      SemanticsReceiver clock = (SemanticsReceiver)$this$semantics;
      clock.getClass();
      Object range = ProgressRange.ZERO;
      // The bounds are always 0 to 1, and amount is passed unchanged with no clamping in this
      // code.
      FloatRange bounds = new FloatRange(0.0F, 1.0F);
      float amount = this.amount;
      SemanticsProps.setProgressRange(clock, new ProgressRange(amount, 0, bounds));
      return Unit.INSTANCE;
   }
}
