/*
 * Holds a message descriptor with its encoded info string and object array, and decodes an int
 * flags value from the leading chars of that string; getKind maps the flags to 1, 2 or 3.
 */
package unnamed;

public final class MessageInfo {
   public final int flags;
   public final DefaultMessage descriptor;
   public final String encodedInfo;
   public final Object[] objects;

   public MessageInfo(DefaultMessage descriptor, String encodedInfo, Object[] objects) {
      this.descriptor = descriptor;
      this.encodedInfo = encodedInfo;
      this.objects = objects;
      // flags are stored as a variable-length value, 13 bits per char
      char firstChar = encodedInfo.charAt(0);
      // A char below 0xD800 ends the value, and each higher char adds its low 13 bits. For
      // example, 0xD801 followed by 5 gives 1 | 5 << 13 = 40961.
      if(firstChar < '\ud800') {
         this.flags = firstChar;
      } else {
         int value = firstChar & 8191;
         int shift = 13;
         int position = 1;

         char next;
         while(true) {
            int following = position + 1;
            next = encodedInfo.charAt(position);
            if(next < '\ud800') {
               break;
            }

            value |= (next & 8191) << shift;
            shift += 13;
            position = following;
         }

         this.flags = value | next << shift;
      }
   }

   public final int getKind() {
      int flags = this.flags;
      byte kind;
      // Bit 1 wins, so flags 5 gives 1, flags 4 gives 3 and flags 2 gives 2.
      if((flags & 1) != 0) {
         kind = 1;
      } else if((flags & 4) == 4) {
         kind = 3;
      } else {
         kind = 2;
      }

      return kind;
   }
}
