/*
 * Configures a graphics layer each time it runs. Alpha follows the pulse only while thinking, and
 * the transition value drives the scale and a horizontal shift, with a rounded shape of 12.
 */
package unnamed;

public final class PulseScaleAction implements ValueConsumer {

    public final boolean isThinking;
    public final MutableFloatState pulse;
    public final StateRef infiniteTransition;

    public PulseScaleAction(final boolean isThinking, final MutableFloatState pulse, final StateRef infiniteTransition) {
        this.isThinking = isThinking;
        this.pulse = pulse;
        this.infiniteTransition = infiniteTransition;
    }

    @Override
    public final Object accept(Object receiver) {
        final GraphicsLayerScope scope = (GraphicsLayerScope) receiver;
        // When not thinking, the layer is fully transparent whatever the pulse holds.
        scope.setAlpha(this.isThinking ? this.pulse.getFloatValue() : 0.0F);

        final StateRef transition = this.infiniteTransition;
        // Scale grows 3% per unit of transition value: 0 gives 1.0 and 1 gives 1.03.
        scope.setScaleX(((Number) transition.getValue()).floatValue() * 0.03F + 1.0F);
        scope.setScaleY(((Number) transition.getValue()).floatValue() * 0.03F + 1.0F);

        // The shift is the transition value times 12 density units; with density 2 and value 0.5,
        // that is 12 px.
        final float maxOffset = scope.density.getDensity() * 12.0F;
        scope.setTranslationX(((Number) transition.getValue()).floatValue() * maxOffset);
        scope.setShape(ShapeFactory.rounded(12.0F));

        return Unit.INSTANCE;
    }
}
