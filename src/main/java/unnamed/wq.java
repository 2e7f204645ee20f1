package unnamed;

import java.util.List;

/**
 * Placement block of a box with several children: places each measured child by alignment in
 * the box size that the measure pass settled on (read from the two holders when placing).
 */
public final class wq implements ValueConsumer {
    public final se2[] placeables;
    public final List measurables;
    public final LayoutFactory scope;
    public final SharedInt width;
    public final SharedInt height;
    public final BoxMeasurePolicy policy;

    public wq(se2[] placeables, List measurables, LayoutFactory scope, SharedInt width, SharedInt height, BoxMeasurePolicy policy) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.width = width;
        this.height = height;
        this.policy = policy;
    }

    @Override
    public Object accept(Object target) {
        for (int i = 0; i < this.placeables.length; i++) {
            BoxAlignment.place((PlacementTarget) target, this.placeables[i], (Measurable) this.measurables.get(i), this.scope.getLayoutDirection(),
                    this.width.e, this.height.e, this.policy.alignment);
        }
        return Unit.INSTANCE;
    }
}
