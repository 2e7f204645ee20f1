/*
 * Placement callback for one measured child of a box layout. It keeps the placeable, its
 * measurable, the box width and height and the measure policy. When it is invoked with a placement
 * target, it hands these to BoxAlignment.place together with the policy's alignment and returns
 * Unit.
 */
package unnamed;

public final class LayoutInvoker implements ConnectionInfo {
   public final PlaceableItem placeable;
   public final Measurable measurable;
   public final MeasureScope measureScope;
   public final int width;
   public final int height;
   public final BoxMeasurePolicy measurePolicy;

   public LayoutInvoker(PlaceableItem placeable, Measurable measurable, MeasureScope measureScope, int width, int height, BoxMeasurePolicy measurePolicy) {
      this.placeable = placeable;
      this.measurable = measurable;
      this.measureScope = measureScope;
      this.width = width;
      this.height = height;
      this.measurePolicy = measurePolicy;
   }

   @Override
   public final Object accept(Object target) {
      target = (PlacementTarget)target;
      // The layout direction is read from the measure scope each time this runs, not captured in
      // the constructor.
      BoxAlignment.place((PlacementTarget)target, this.placeable, this.measurable, this.measureScope.getLayoutDirection(), this.width, this.height, this.measurePolicy.alignment);
      return Unit.INSTANCE;
   }
}
