/*
 * Measures a single child and sizes its box to a window around the text ranges of the item spans
 * in the first TextLayout, offsetting the child so those ranges sit centred. It records in
 * overflowed[0] whether the child is taller than the chosen height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LabelMeasurePolicy implements IntrinsicMeasurePolicy {
   public final TextLayout[] styles;
   public final List items;
   public final boolean[] overflowed;

   public LabelMeasurePolicy(TextLayout[] styles, List items, boolean[] overflowed) {
      this.styles = styles;
      this.items = items;
      this.overflowed = overflowed;
   }

   @Override
   public final MeasureResult measure(LayoutFactory factory, List measurables, long constraints) {
      Brush placeable = ((Measurable)CollectionUtils.single(measurables)).measure(BitUtil.copyConstraints(constraints, 0, 0, 0, Integer.MAX_VALUE, 3));
      int contentHeight = Math.max(1, placeable.height);
      TextLayout layout = this.styles[0];
      List boxes;
      if (layout == null) {
         boxes = EmptyList.INSTANCE;
      } else {
         boxes = new ArrayList<>();
         for (TextSpan span : (List<TextSpan>)this.items) {
            // Collects the bounding boxes of every item span in styles[0]; with no layout the list
            // stays empty and the simple branch below is taken.
            MutableCollections.addAll(boxes, ComposableHost.getBoundingBoxes(layout, span.start, span.end()));
         }
      }

      int maxHeight = factory.roundToPx(148.0F);
      Pair3 size;
      if (layout != null && !boxes.isEmpty()) {
         LineIndex lines = layout.lineIndex;
         float padding = factory.toPx(22.0F);
         Iterator iterator = boxes.iterator();
         if (!iterator.hasNext()) {
            CollectionUtils2.failNoSuchElement();
            return null;
         }

         // top becomes the smallest box top and bottom below the largest box bottom, so together
         // they span every box.
         float top = ((BoxRect)iterator.next()).top;
         while (iterator.hasNext()) {
            top = Math.min(top, ((BoxRect)iterator.next()).top);
         }

         Iterator bottomIterator = boxes.iterator();
         if (!bottomIterator.hasNext()) {
            CollectionUtils2.failNoSuchElement();
            return null;
         }

         float bottom = ((BoxRect)bottomIterator.next()).bottom;
         while (bottomIterator.hasNext()) {
            bottom = Math.max(bottom, ((BoxRect)bottomIterator.next()).bottom);
         }

         float lineHeight = lines.getLineBottom(0) - lines.getLineTop(0);
         float doublePadding = padding * 2.0F;
         int lineExtent = (int)(float)Math.ceil(lineHeight + doublePadding);
         int boxExtent = (int)(float)Math.ceil(bottom - top + doublePadding);
         int height = Math.min(Math.max(factory.roundToPx(68.0F), Math.min(Math.max(lineExtent, boxExtent), maxHeight)), contentHeight);
         // Same example: 42 minus the box midpoint 120 gives -78, which stays within the clamp
         // from min(0, 84 - 500) to 0, so the child is shifted up 78 pixels.
         int centered = RoundUtil.roundToInt(height / 2.0F - (top + bottom) / 2.0F);
         size = new Pair3(height, Math.min(0, Math.max(Math.min(0, height - contentHeight), centered)));
      } else {
         // Without boxes the height is the child's own, capped at maxHeight, with no offset.
         size = new Pair3(Math.min(contentHeight, maxHeight), 0);
      }

      int height = ((Number)size.first).intValue();
      int offset = ((Number)size.second).intValue();
      // Allows one pixel of slack before reporting overflow.
      this.overflowed[0] = contentHeight > height + 1;
      int width = BitUtil.getMaxWidth(constraints);
      PlacementBlock placement = new PlacementBlock(placeable, offset, (byte)3);
      return factory.createLayout(width, height, EmptyMap.INSTANCE, placement);
   }
}
