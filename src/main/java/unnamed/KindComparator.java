/*
 * A single Comparator class whose kind byte selects one of twelve orderings, one per case 0 to 11,
 * over different element types; any other kind delegates to FallbackComparison. Each case casts
 * both arguments to its own type, so the elements must match the kind. Case 5 orders
 * WordContextEntity by addDate, then id.
 */
package unnamed;

import java.time.Instant;
import java.util.Comparator;

public final class KindComparator implements Comparator {
   public final byte kind;

   public KindComparator(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(final Object a, final Object b) {
      switch (this.kind) {
         // The arguments are swapped, so enabled entries (1) sort before disabled ones (0).
         case 0:
            int enabled = ((Flags)a).enabled ? 1 : 0;
            return ObjectsUtil.compare(((Flags)b).enabled ? 1 : 0, enabled);
         case 1:
            // Nulls sort after all non-null values, and two nulls are equal.
            if (a == null) {
               if (b != null) {
                  return 1;
               }

               return 0;
            } else if (b == null) {
               return -1;
            } else {
               return ((Comparable)a).compareTo((Comparable)b);
            }
         case 2:
            // Longer strings come first: "abc" against "a" gives 1 - 3 = -2. Both lengths are
            // non-negative, so the subtraction cannot overflow.
            int otherLength = ((String)b).length();
            return otherLength - ((String)a).length();
         case 3:
            byte[] left = (byte[])a;
            byte[] right = (byte[])b;
            // Shorter arrays come first. Same-length arrays compare at the first differing byte as
            // signed values, so (byte)0x80, which is -128, sorts before 0.
            if (left.length == right.length) {
               for (int index = 0; index < left.length; index++) {
                  byte leftByte = left[index];
                  byte rightByte = right[index];
                  if (leftByte != rightByte) {
                     return leftByte - rightByte;
                  }
               }

               return 0;
            } else {
               return left.length - right.length;
            }
         case 4:
            return ObjectsUtil.compare(((RankedItem)a).rank, ((RankedItem)b).rank);
         case 5:
            WordContextEntity leftEntity = (WordContextEntity)a;
            WordContextEntity rightEntity = (WordContextEntity)b;
            Instant leftDate = leftEntity.addDate;
            // A null addDate counts as Instant.MIN and so sorts first. Equal dates fall back to
            // comparing ids, which the constructor guarantees are non-null.
            if (leftDate == null) {
               leftDate = Instant.MIN;
            }

            Instant rightDate = rightEntity.addDate;
            if (rightDate == null) {
               rightDate = Instant.MIN;
            }

            int dateOrder = leftDate.compareTo(rightDate);
            return dateOrder == 0 ? leftEntity.id.compareTo(rightEntity.id) : dateOrder;
         case 6:
            IntProgression leftRange = (IntRange)a;
            IntProgression rightRange = (IntRange)b;
            // Ranges are ordered by span, last minus first, smallest first; 2..5 (span 3) comes
            // before 0..10 (span 10).
            return leftRange.last - leftRange.first - (rightRange.last - rightRange.first);
         case 7:
            UiNode leftNode = (UiNode)a;
            UiNode rightNode = (UiNode)b;
            float leftZ = leftNode.layoutDelegate.measureDelegate.zIndex;
            float rightZ = rightNode.layoutDelegate.measureDelegate.zIndex;
            // Lower zIndex comes first, and equal zIndex falls back to place order.
            return leftZ == rightZ ? ObjectsUtil.compare(leftNode.placeOrder(), rightNode.placeOrder()) : Float.compare(leftZ, rightZ);
         case 8:
            return ObjectsUtil.compare(((CacheEntryCursor)a).getIndex(), ((CacheEntryCursor)b).getIndex());
         case 9:
            PositionedItem leftItem = (PositionedItem)a;
            PositionedItem rightItem = (PositionedItem)b;
            // Items are ordered top to bottom by y, then left to right by x within one row.
            int rowOrder = Float.compare(leftItem.position.y, rightItem.position.y);
            return rowOrder == 0 ? Float.compare(leftItem.position.x, rightItem.position.x) : rowOrder;
         case 10:
            NumberPair leftPair = (NumberPair)a;
            NumberPair rightPair = (NumberPair)b;
            // Primaries that differ by at most 1.0E-4 count as equal, and the secondaries decide
            // instead. For example, 1.00001 against 1.00005 compares the secondaries.
            return Math.abs(((Number)leftPair.primary).floatValue() - ((Number)rightPair.primary).floatValue()) > 1.0E-4F ? Float.compare(((Number)leftPair.primary).floatValue(), ((Number)rightPair.primary).floatValue()) : Float.compare(((Number)leftPair.secondary).floatValue(), ((Number)rightPair.secondary).floatValue());
         case 11:
            return ((PlanItem)a).sortKey.compareTo(((PlanItem)b).sortKey);
         default:
            return ((Number)FallbackComparison.COMPARE.invoke(a, b)).intValue();
      }
   }
}
