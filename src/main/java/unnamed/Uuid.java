/*
 * Immutable 128-bit identifier kept as two longs, with value equality, unsigned ordering and the
 * dashed hex text form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {
   public static final Uuid NIL;
   public final long mostSigBits;
   public final long leastSigBits;

   static {
      NIL = new Uuid(0L, 0L);
   }

   public Uuid(long mostSigBits, long leastSigBits) {
      this.mostSigBits = mostSigBits;
      this.leastSigBits = leastSigBits;
   }

   @Override
   public final int compareTo(Object other) {
      Uuid that = (Uuid)other;
      other.getClass();
      long otherMost = that.mostSigBits;
      long thisMost = this.mostSigBits;
      if (thisMost != otherMost) {
         return Long.compareUnsigned(thisMost, otherMost);
      } else {
         return Long.compareUnsigned(this.leastSigBits, that.leastSigBits);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Uuid)) {
         return false;
      } else {
         Uuid that = (Uuid)other;
         long otherMost = that.mostSigBits;
         return this.mostSigBits == otherMost && this.leastSigBits == that.leastSigBits;
      }
   }

   @Override
   public final int hashCode() {
      // XOR of the two halves keeps the hash consistent with equals, because equal halves always
      // give equal XORs.
      return Long.hashCode(this.mostSigBits ^ this.leastSigBits);
   }

   @Override
   public final String toString() {
      // The 36 bytes hold 32 hex digits plus dashes (byte 45) at 8, 13, 18 and 23, giving groups
      // of 8, 4, 4, 4 and 12 characters. The high long fills the first three groups and the low
      // long the last two.
      byte[] chars = new byte[36];
      HexEncoder.encodeHex(this.mostSigBits, chars, 0, 0, 4);
      chars[8] = 45;
      HexEncoder.encodeHex(this.mostSigBits, chars, 9, 4, 6);
      chars[13] = 45;
      HexEncoder.encodeHex(this.mostSigBits, chars, 14, 6, 8);
      chars[18] = 45;
      HexEncoder.encodeHex(this.leastSigBits, chars, 19, 0, 2);
      chars[23] = 45;
      HexEncoder.encodeHex(this.leastSigBits, chars, 24, 2, 8);
      return new String(chars, Charsets.UTF_8);
   }
}
