/*
 * WriteResult for a failed write, carrying a reason string; equality, hashing and text all come
 * from that reason alone.
 */
package unnamed;

public final class WriteFailed implements WriteResult {
   public final String reason;

   public WriteFailed(String reason) {
      this.reason = reason;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WriteFailed)) {
         return false;
      } else {
         WriteFailed failed = (WriteFailed)other;
         // Two failures are equal when their reasons match, whether or not they are the same
         // object.
         return CollectionUtil.areEqual(this.reason, failed.reason);
      }
   }

   @Override
   public int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public String toString() {
      return "WriteFailed(reason=" + this.reason + ")";
   }
}
