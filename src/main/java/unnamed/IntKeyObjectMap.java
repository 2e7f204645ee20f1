/*
 * Provides the read side of an int-to-object hash map. get and containsKey hash the key, then scan
 * control bytes eight at a time along a probe sequence, and check each candidate slot's key.
 * equals, hashCode and toString walk the groups and visit every full slot. keys, values and
 * controlBytes share one slot index, mask wraps probe positions, and size holds the entry count.
 */
package unnamed;

// Open-addressing map from int keys to objects; each long in controlBytes holds the
// control bytes of 8 slots, and a byte below 0x80 marks a full slot.
public abstract class IntKeyObjectMap {
   public int[] keys;
   public Object[] values;
   /**
    * A probe reads the long after the one it starts in, so an eight-byte group may span two words;
    * the iteration methods use length - 2 as the index of their last group.
    */
   public long[] controlBytes;
   /**
    * equals compares it before any entries, and toString uses it to know whether another entry
    * follows.
    */
   public int size;
   /**
    * Every probe position is ANDed with it, so probing wraps around the table.
    */
   public int mask;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof IntKeyObjectMap)) {
         return false;
      }
      IntKeyObjectMap map = (IntKeyObjectMap)other;
      if (map.size != this.size) {
         return false;
      }
      int[] keys = this.keys;
      Object[] values = this.values;
      long[] controlBytes = this.controlBytes;
      int lastGroup = controlBytes.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long control = controlBytes[group];
            // Per byte, the expression keeps bytes whose top bit is set and whose low bit is
            // clear; the constant is 0x8080808080808080 as a signed long. When all eight bytes
            // match, the group holds no full slot and is skipped.
            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
               // Gives 8 for every group before lastGroup and 7 for lastGroup itself: with
               // lastGroup 1, group 0 gives 8 - 0 = 8 and group 1 gives 8 - 1 = 7.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // The lowest byte of the shifted word is the current slot's control byte.
                  if ((0xffL & control) < 128L) {
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     Object value = values[index];
                     if (value == null) {
                        // A null value matches only if the other map has the key, because get also
                        // returns null for an absent key.
                        if (map.get(key) != null || !map.containsKey(key)) {
                           return false;
                        }
                     } else if (!value.equals(map.get(key))) {
                        return false;
                     }
                  }
                  // The arithmetic shift fills the top with sign bits, which does no harm because
                  // at most eight bytes are read.
                  control >>= 8;
               }
               // Only the last group is short, so the walk stops there.
               if (slotCount != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }
      return true;
   }

   public final Object get(int key) {
      // The key is multiplied by a fixed constant and its low 16 bits are XORed into the high
      // half. The low 7 bits of the result are what the control bytes store, and the remaining
      // bits choose the first probe position.
      int hash = Integer.hashCode(key) * -862048943;
      int spread = hash ^ hash << 16;
      int lowBits = spread & 0x7f;
      int mask = this.mask;
      int probe = spread >>> 7 & mask;
      int probeOffset = 0;
      while (true) {
         long[] controlBytes = this.controlBytes;
         int wordIndex = probe >> 3;
         int shift = (probe & 7) << 3;
         // Joins eight control bytes starting at probe. Probe 13 gives word 1 and shift 40, so it
         // takes the top three bytes of word 1 and the low five bytes of word 2. When shift is 0
         // the mask term zeroes the second word, because a Java long shift by 64 leaves the value
         // unchanged.
         long group = controlBytes[wordIndex] >>> shift | controlBytes[wordIndex + 1] << 64 - shift & -(long)shift >> 63;
         // The XOR turns every byte equal to the 7-bit hash into zero. Bytes that are not full
         // keep their top bit, so only full slots can be flagged.
         long matchBits = lowBits * 72340172838076673L ^ group;
         // Sets bit 7 of each byte that is zero; some other bytes can be flagged too, which is why
         // each candidate's key is compared.
         long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
         while (true) {
            int slot;
            if (matches != 0L) {
               // numberOfTrailingZeros / 8 is the byte lane of the lowest flag, which is added to
               // probe and wrapped. On a key mismatch that flag is cleared and the next one is
               // tried.
               slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
               if (this.keys[slot] != key) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // An empty slot in the group ends the search.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  // Without an empty slot, the step grows by 8 each round, so successive starts
                  // are probe + 8, + 24, + 48 and so on, each wrapped by mask.
                  probeOffset += 8;
                  probe = probe + probeOffset & mask;
                  break;
               }
               slot = -1;
            }
            if (slot >= 0) {
               // A stored value can be null, so a null result does not tell an absent key from a
               // null value.
               return this.values[slot];
            }
            return null;
         }
      }
   }

   @Override
   public final int hashCode() {
      int[] keys = this.keys;
      Object[] values = this.values;
      long[] controlBytes = this.controlBytes;
      int lastGroup = controlBytes.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int hash = 0;
         while (true) {
            long control = controlBytes[group];
            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((0xffL & control) < 128L) {
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     Object value = values[index];
                     // Each entry adds its key XOR its value's hash, and because addition ignores
                     // order, equal maps with different slot layouts hash alike.
                     hash += Integer.hashCode(key) ^ (value != null ? value.hashCode() : 0);
                  }
                  control >>= 8;
               }
               if (slotCount != 8) {
                  return hash;
               }
            }
            if (group == lastGroup) {
               return hash;
            }
            group++;
         }
      }
      // A control array shorter than two longs has no group to walk, so the hash is 0.
      return 0;
   }

   /**
    * Runs the same probe as get but reports whether a slot with the key was found, so it is true
    * even when the stored value is null.
    */
   public final boolean containsKey(int key) {
      int hash = Integer.hashCode(key) * -862048943;
      int spread = hash ^ hash << 16;
      int lowBits = spread & 0x7f;
      int mask = this.mask;
      int probe = spread >>> 7 & mask;
      int probeOffset = 0;
      while (true) {
         long[] controlBytes = this.controlBytes;
         int wordIndex = probe >> 3;
         int shift = (probe & 7) << 3;
         long group = controlBytes[wordIndex] >>> shift | controlBytes[wordIndex + 1] << 64 - shift & -(long)shift >> 63;
         long matchBits = lowBits * 72340172838076673L ^ group;
         long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
         while (true) {
            int slot;
            if (matches != 0L) {
               slot = (Long.numberOfTrailingZeros(matches) >> 3) + probe & mask;
               if (this.keys[slot] != key) {
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // An empty slot in the group ends the search.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  probe = probe + probeOffset & mask;
                  break;
               }
               slot = -1;
            }
            return slot >= 0;
         }
      }
   }

   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      }
      StringBuilder builder = new StringBuilder("{");
      int[] keys = this.keys;
      Object[] values = this.values;
      long[] controlBytes = this.controlBytes;
      int lastGroup = controlBytes.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         int written = 0;
         while (true) {
            long control = controlBytes[group];
            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  if ((0xffL & control) < 128L) {
                     int index = (group << 3) + slot;
                     int key = keys[index];
                     Object value = values[index];
                     builder.append(key);
                     builder.append("=");
                     // A map stored as its own value prints "(this)" instead of recursing without
                     // end.
                     if (value == this) {
                        value = "(this)";
                     }
                     builder.append(value);
                     written++;
                     // Separators go only between entries, for example {1=a, 2=b}.
                     if (written < this.size) {
                        builder.append(", ");
                     }
                  }
                  control >>= 8;
               }
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == lastGroup) {
               break;
            }
            group++;
         }
      }
      return builder.append('}').toString();
   }
}
