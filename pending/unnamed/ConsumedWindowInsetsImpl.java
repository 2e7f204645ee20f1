/*
 * Window insets that read insets and visibility straight from the platform WindowInsets, after
 * translating each compat type mask to platform types. Copying root view bounds does nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedWindowInsetsImpl extends WindowInsetsImpl29 {
   public static final InsetsCompat CONSUMED;

   static {
      // Built once, from the platform's consumed insets with no view attached.
      CONSUMED = InsetsCompat.fromPlatform(WindowInsets.CONSUMED, (View)null);
   }

   public ConsumedWindowInsetsImpl(InsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   public ConsumedWindowInsetsImpl(InsetsCompat compat, ConsumedWindowInsetsImpl other) {
      super(compat, other);
   }

   @Override
   public final void copyRootViewBounds(View view) {
   }

   @Override
   public InsetValues getInsets(int typeMask) {
      // The platform result is wrapped back into InsetValues, so callers never handle platform
      // Insets.
      return InsetValues.of(this.platformInsets.getInsets(InsetTypes.toPlatform(typeMask)));
   }

   @Override
   public InsetValues getInsetsIgnoringVisibility(int typeMask) {
      return InsetValues.of(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(InsetTypes.toPlatform(typeMask));
   }
}
