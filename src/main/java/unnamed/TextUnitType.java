/*
 * Wraps a packed long that identifies a text unit. Equality and hashing depend only on the packed
 * value, and toString turns it into a unit name. Only three values have names: 0 is Unspecified, 1
 * shifted left 32 is Sp, and 2 shifted left 32 is Em. Every other value prints as Invalid.
 */
package unnamed;

public final class TextUnitType {
   public final long packedValue;

   public TextUnitType(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final boolean equalsPacked(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static String unitName(long packedValue) {
      String name;
      if (equalsPacked(packedValue, 0L)) {
         name = "Unspecified";
      } else if (equalsPacked(packedValue, 4294967296L)) {
         name = "Sp";
      } else if (equalsPacked(packedValue, 8589934592L)) {
         name = "Em";
      } else {
         name = "Invalid";
      }

      return name;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Both the type and the packed value must match, so null or another class always compares
      // unequal.
      if (other instanceof TextUnitType && this.packedValue == ((TextUnitType)other).packedValue) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return unitName(this.packedValue);
   }
}
