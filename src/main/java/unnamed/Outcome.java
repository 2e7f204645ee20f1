/*
 * Value pair of a name and an error string, both possibly null, with field-wise equality, hashing
 * and a readable toString.
 */
package unnamed;

public final class Outcome {
   public final String name;
   public final String error;

   public Outcome(String name, String error) {
      this.name = name;
      this.error = error;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Outcome)) {
         return false;
      } else {
         Outcome outcome = (Outcome)other;
         if (!ObjectsUtil.areEqual(this.name, outcome.name)) {
            return false;
         } else if (!ObjectsUtil.areEqual(this.error, outcome.error)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String text = this.name;
      int errorHash = 0;
      int nameHash;
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.error;
      if (text != null) {
         errorHash = text.hashCode();
      }

      // Null fields hash as 0, so an Outcome with both fields null hashes to 0 and equals any
      // other such Outcome.
      return nameHash * 31 + errorHash;
   }

   @Override
   public final String toString() {
      return HashUtil.concat("Outcome(name=", this.name, ", error=", this.error, ")");
   }
}
