/*
 * Wraps an ErrorCode as a failed update result, with equality and hashing based on that code
 * alone.
 */
package unnamed;

public final class Failed implements UpdateResult {
   public final ErrorCode kind;

   public Failed(ErrorCode kind) {
      // getClass throws NullPointerException for a null code, so equals and hashCode never see
      // null.
      kind.getClass();
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Failed)) {
         return false;
      } else {
         Failed that = (Failed)other;
         return this.kind == that.kind;
      }
   }

   @Override
   public final int hashCode() {
      return this.kind.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(kind=" + this.kind + ")";
   }
}
