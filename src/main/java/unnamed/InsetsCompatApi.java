/*
 * Static wrappers over platform calls. They read the raw screen coordinates of pointers 0 and 1 of
 * a MotionEvent, and they create a WindowInsets.Builder either empty or from existing insets. They
 * also set five inset types on such a builder, and they create and size a RenderNode anchored at
 * the origin.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

public abstract class InsetsCompatApi {
   public static float getPrimaryPointerX(MotionEvent event) {
      // getRawX(int) and getRawY(int) give screen coordinates of the pointer at that index, not
      // coordinates relative to the view.
      return event.getRawX(0);
   }

   public static float getPrimaryPointerY(MotionEvent event) {
      return event.getRawY(0);
   }

   public static float getSecondaryPointerX(MotionEvent event) {
      return event.getRawX(1);
   }

   public static float getSecondaryPointerY(MotionEvent event) {
      return event.getRawY(1);
   }

   public static WindowInsets.Builder newInsetsBuilder() {
      return new WindowInsets.Builder();
   }

   public static WindowInsets.Builder copyInsetsBuilder(WindowInsets insets) {
      return new WindowInsets.Builder(insets);
   }

   public static RenderNode createEdgeEffectNode() {
      // The string passed to RenderNode is a name used for debugging.
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static void setRenderNodePosition(RenderNode node, int width, int height) {
      // The bounds run from (0, 0) to (width, height), so the node's size is exactly the given
      // width and height.
      node.setPosition(0, 0, width, height);
   }

   public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemWindowInsets(insets);
   }

   public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setSystemGestureInsets(insets);
   }

   public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
      // Maps to the platform's mandatory system gesture insets.
      builder.setMandatorySystemGestureInsets(insets);
   }

   public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setTappableElementInsets(insets);
   }

   public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
      builder.setStableInsets(insets);
   }
}
