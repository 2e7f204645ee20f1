/*
 * Clips and filters a rich text's range annotations. annotationsInRange returns null for an empty
 * query range or a text without annotations. When the range covers the whole text, it returns the
 * original list if no filter is given, or else a filtered copy without any shifting. intersects
 * decides which annotations count as overlapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {
   public static final RichText EMPTY = new RichText("");

   // Returns the annotations overlapping [start, end), shifted to start at 0 and clipped to the range.
   public static final List annotationsInRange(RichText text, int start, int end, ItemFilter filter) {
      // start == end gives null, not an empty list.
      if (start != end) {
         List annotations = text.annotations;
         if (annotations != null) {
            int index = 0;
            // The whole-text case keeps the annotations' own offsets. With no filter, it returns
            // the text's list itself rather than a copy.
            if (start == 0 && end >= text.text.length()) {
               if (filter == null) {
                  return annotations;
               }

               ArrayList list = new ArrayList<>(annotations.size());
               int size = annotations.size();
               for (; index < size; index++) {
                  Object item = annotations.get(index);
                  if ((Boolean)filter.test(((RangeItem)item).item)) {
                     list.add(item);
                  }
               }

               return list;
            }

            ArrayList list = new ArrayList<>(annotations.size());
            int size = annotations.size();
            for (; index < size; index++) {
               RangeItem range = (RangeItem)annotations.get(index);
               if (filter != null ? ((Boolean)filter.test(range.item)).booleanValue() : true) {
                  int rangeStart = range.start;
                  int rangeEnd = range.end;
                  if (intersects(start, end, rangeStart, rangeEnd)) {
                     String tag = range.tag;
                     TextAnnotation annotation = (TextAnnotation)range.item;
                     // Bounds are clamped into [start, end] and made relative to start. For
                     // example, an annotation 2..8 queried with 5..10 becomes 0..3.
                     int newStart = MathUtil.coerceIn(range.start, start, end) - start;
                     int newEnd = MathUtil.coerceIn(rangeEnd, start, end) - start;
                     list.add(new RangeItem(annotation, newStart, newEnd, tag));
                  }
               }
            }

            return list;
         }
      }

      return null;
   }

   // True when the ranges overlap, or when an empty range sits at the other range's start.
   public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
      // & binds tighter than |. So start=2,end=2 against 2..5 is true through the first term,
      // while 0..3 against 3..5 is false because 3 < 3 fails.
      return (start == end | otherStart == otherEnd) & start == otherStart | start < otherEnd & otherStart < end;
   }
}
