package unnamed;

import java.util.Map;

/**
 * The measure scope of an intrinsic size query: density and lookahead come from the scope that
 * asked, the layout direction is the one given, and the results it builds place nothing.
 */
public final class IntrinsicMeasureScope implements LayoutFactory, IntrinsicScope {
    public final IntrinsicScope scope;
    public final LayoutDirection layoutDirection;

    public IntrinsicMeasureScope(IntrinsicScope scope, LayoutDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public mu1 createLayoutFull(int width, int height, Map map, RulerBlock rulers, ValueConsumer valueConsumer) {
        return new SimpleMeasureResult(Math.max(width, 0), Math.max(height, 0), map, rulers, valueConsumer, null);
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public boolean isLookingAhead() {
        return this.scope.isLookingAhead();
    }

    @Override
    public float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.scope.getFontScale();
    }
}
