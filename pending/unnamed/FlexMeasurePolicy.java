/*
 * Measures a stack-like layout in which every child gets the parent's full constraints and the
 * parent takes its size from its children. In lookahead the size comes from the last child whose
 * FlexChildData marks it as defining the size; otherwise it is the largest width and the largest
 * height among children not marked ignoredForSize. Each mode stores its placeables and size in its
 * own group of fields and gives its own FlexPlacement to createLayout, and only the real pass
 * publishes the size through the SizeHolder. The four intrinsic methods each return the largest
 * answer among the children, or 0 when there are none.
 */
package unnamed;

import java.util.List;

public final class FlexMeasurePolicy implements IntrinsicMeasurePolicy {
   /**
    * The horizontal fields are written only by lookahead passes and the vertical fields only by
    * real passes; each group holds the latest result of its kind until the next measure call of
    * that kind overwrites it.
    */
   public int horizontalCross;
   public int verticalCross;
   public int horizontalMain;
   public int verticalMain;
   public Brush[] horizontalPlaceables;
   public Brush[] verticalPlaceables;
   public final FlexPlacement horizontalLayout;
   public final FlexPlacement verticalLayout;
   public final SizeHolder sizeState;

   public FlexMeasurePolicy(SizeHolder sizeState) {
      super();
      this.sizeState = sizeState;
      // horizontalLayout is built with (byte)1 and verticalLayout with (byte)0; measure hands
      // horizontalLayout to createLayout in lookahead and verticalLayout otherwise.
      this.horizontalLayout = new FlexPlacement(this, (byte)1);
      this.verticalLayout = new FlexPlacement(this, (byte)0);
   }

   @Override
   public final MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
      int count = measurables.size();
      Brush[] placeables = new Brush[count];
      int size = measurables.size();
      // Holds the width in the high 32 bits and the height in the low 32. It stays 0, giving a 0
      // by 0 lookahead size, when no child defines the size.
      long fillInBox = 0L;

      // children that define the box size are measured first
      for (int i = 0; i < size; i++) {
         Measurable measurable = (Measurable)measurables.get(i);
         Object data = measurable.parentData();
         FlexChildData childData;
         if (data instanceof FlexChildData) {
            childData = (FlexChildData)data;
         } else {
            childData = null;
         }

         if (childData != null && (Boolean)childData.definesSize.getValue()) {
            Brush placeable = measurable.measure(constraints);
            // If several children define the size, each one overwrites this value, so the last in
            // list order wins. A 300 by 200 child gives 300 << 32 | 200, and the mask keeps the
            // height inside the low 32 bits.
            fillInBox = (long)placeable.width << 32 | placeable.height & 4294967295L;
            placeables[i] = placeable;
         }
      }

      // Children skipped by the first loop are measured here with the same constraints, so every
      // slot of placeables is filled before the size is worked out.
      int remaining = measurables.size();
      for (int i = 0; i < remaining; i++) {
         Measurable measurable = (Measurable)measurables.get(i);
         if (placeables[i] == null) {
            placeables[i] = measurable.measure(constraints);
         }
      }

      Pair sizes;
      // In lookahead every child except the size-defining one is ignored for size; the shift and
      // mask reverse the packing above.
      if (scope.isLookingAhead()) {
         Integer boxWidth = (int)(fillInBox >> 32);
         Integer boxHeight = (int)(fillInBox & 4294967295L);
         sizes = new Pair(boxWidth, boxHeight);
      } else {
         int mainMax = 0;
         int crossMax = 0;
         for (int i = 0; i < count; i++) {
            Brush placeable = placeables[i];
            if (placeable != null) {
               Object data = ((Measurable)measurables.get(i)).parentData();
               FlexChildData childData;
               if (data instanceof FlexChildData) {
                  childData = (FlexChildData)data;
               } else {
                  childData = null;
               }

               // Children without FlexChildData always count, and children flagged ignoredForSize
               // are measured but never grow the box. Children of 100x40 and 60x80 give 100x80; if
               // none count, the size is 0x0.
               if (childData == null || !(Boolean)childData.ignoredForSize.getValue()) {
                  int placeableWidth = placeable.width;
                  if (placeableWidth > mainMax) {
                     mainMax = placeableWidth;
                  }

                  int placeableHeight = placeable.height;
                  if (placeableHeight > crossMax) {
                     crossMax = placeableHeight;
                  }
               }
            }
         }

         Integer maxWidth = mainMax;
         Integer maxHeight = crossMax;
         sizes = new Pair(maxWidth, maxHeight);
      }

      int width = ((Number)sizes.first).intValue();
      int height = ((Number)sizes.second).intValue();
      boolean lookingAhead = scope.isLookingAhead();
      EmptyMap lines = EmptyMap.INSTANCE;
      // sizeState is written only here, so it only ever holds sizes from non-lookahead passes.
      if (!lookingAhead) {
         this.sizeState.size.setValue(new PackedSize((long)width << 32 | height & 4294967295L));
         this.verticalPlaceables = placeables;
         this.verticalMain = width;
         this.verticalCross = height;
         return scope.createLayout(width, height, lines, this.verticalLayout);
      }

      this.horizontalPlaceables = placeables;
      this.horizontalMain = width;
      this.horizontalCross = height;
      return scope.createLayout(width, height, lines, this.horizontalLayout);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      Integer max;
      // Returns the tallest child's maximum height for the given width; an empty list leaves max
      // null, and the method then returns 0.
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable)measurables.get(0)).maxHeight(width);
         int index = 1;
         int last = measurables.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((Measurable)measurables.get(index)).maxHeight(width);
               // A candidate replaces max only when it is strictly larger, and the loop stops
               // after reading index last, so each child is asked once. Heights of 10, 30 and 20
               // give 30.
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }

               if (index == last) {
                  break;
               }

               index++;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable)measurables.get(0)).maxWidth(height);
         int index = 1;
         int last = measurables.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((Measurable)measurables.get(index)).maxWidth(height);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }

               if (index == last) {
                  break;
               }

               index++;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable)measurables.get(0)).minHeight(width);
         int index = 1;
         int last = measurables.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((Measurable)measurables.get(index)).minHeight(width);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }

               if (index == last) {
                  break;
               }

               index++;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable)measurables.get(0)).minWidth(height);
         int index = 1;
         int last = measurables.size() - 1;
         if (1 <= last) {
            while (true) {
               Integer candidate = ((Measurable)measurables.get(index)).minWidth(height);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }

               if (index == last) {
                  break;
               }

               index++;
            }
         }
      }

      if (max != null) {
         return max;
      }

      return 0;
   }
}
