/*
 * Hover icon node that responds only to pointer types 3 and 4. Its traversal key is a fixed stylus
 * hover icon string.
 */
package unnamed;

public final class StylusHoverIconNode extends HoverIconNode {
   @Override
   public final Object traverseKey() {
      return "androidx.compose.ui.input.pointer.StylusHoverIcon";
   }

   @Override
   public final boolean isRelevantPointerType(int type) {
      boolean relevant;
      // Both 3 and 4 count; every other type, including 0 and negative values, is not relevant.
      if (type != 3 && type != 4) {
         relevant = false;
      } else {
         relevant = true;
      }

      return relevant;
   }

   public StylusHoverIconNode(PointerIconSpec icon, IconBounds bounds) {
      super(icon, bounds);
   }
}
