/*
 * Produces a Boolean that is true only when negate is set and the ValueCell currently holds false,
 * and false in every other case; each kind computes it the same way.
 */
package unnamed;

public final class ConditionFlag implements Action {
   public final byte kind;
   public final boolean negate;
   public final ValueCell state;

   public ConditionFlag(boolean negate, ValueCell state, byte kind) {
      this.kind = kind;
      this.negate = negate;
      this.state = state;
   }

   @Override
   public final Object computeFlag() {
      byte kind = this.kind;
      boolean initial = false;
      boolean result = false;
      ReadableValue state = this.state;
      boolean negate = this.negate;
      // When negate is false the cell is never read. For example, negate true with the cell
      // holding false gives true, and the cell holding true gives false.
      switch(kind) {
         case 0:
            result = initial;
            if(negate) {
               // The cell's value must be a Boolean, or this cast throws.
               if(((Boolean)state.getValue()).booleanValue()) {
                  result = initial;
               } else {
                  result = true;
               }
            }

            return Boolean.valueOf(result);
         case 1:
            result = initial;
            if(negate) {
               if(((Boolean)state.getValue()).booleanValue()) {
                  result = initial;
               } else {
                  result = true;
               }
            }

            return Boolean.valueOf(result);
         default:
            result = initial;
            if(negate) {
               if(((Boolean)state.getValue()).booleanValue()) {
                  result = initial;
               } else {
                  result = true;
               }
            }

            return Boolean.valueOf(result);
      }
   }
}
