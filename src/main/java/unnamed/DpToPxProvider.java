/*
 * Deferred conversion of dp to pixels through density, returning the result boxed as a Float.
 */
package unnamed;

public final class DpToPxProvider implements Action {
   public final byte variant;
   public final DensityScale density;
   public final float dp;

   public DpToPxProvider(DensityScale density, float dp, byte variant) {
      this.variant = variant;
      this.density = density;
      this.dp = dp;
   }

   @Override
   public final Object invoke() {
      byte variant = this.variant;
      float dp = this.dp;
      DensityScale density = this.density;
      float px;
      // Every variant value reaches the same toPx call with the same dp.
      switch(variant) {
         case 0:
            px = density.toPx(dp);
            break;
         default:
            px = density.toPx(dp);
            break;
      }
      return px;
   }
}
