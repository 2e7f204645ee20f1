/*
 * Pairs a label with a SuspendCallable action as a value object whose equality, hash and string
 * form all use both fields.
 */
package unnamed;

public final class AccessibilityAction {
   public final SuspendCallable action;
   public final String label;

   public AccessibilityAction(String label, SuspendCallable action) {
      this.label = label;
      this.action = action;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AccessibilityAction)) {
         return false;
      } else {
         AccessibilityAction other = (AccessibilityAction)o;
         boolean labelEqual;
         // Intrinsics.areEqual tolerates null, so two null labels count as equal.
         if (!Intrinsics.areEqual(this.label, other.label)) {
            labelEqual = false;
         } else {
            labelEqual = true;
         }

         boolean result = labelEqual;
         // The action is compared only when the labels already match.
         if (labelEqual) {
            result = labelEqual;
            if (!Intrinsics.areEqual(this.action, other.action)) {
               result = false;
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      String label = this.label;
      int actionHash = 0;
      int hash;
      if (label != null) {
         hash = label.hashCode();
      } else {
         hash = 0;
      }

      // Combines as 31 times the label hash plus the action hash, with a null field contributing
      // 0; labels "a" and "b" with null actions give 3007 and 3038.
      hash *= 31;
      SuspendCallable action = this.action;
      if (action != null) {
         actionHash = action.hashCode();
      }

      return hash + actionHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AccessibilityAction(label=");
      builder.append(this.label);
      builder.append(", action=");
      builder.append(this.action);
      builder.append(')');
      return builder.toString();
   }
}
