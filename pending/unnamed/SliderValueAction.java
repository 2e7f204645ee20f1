/*
 * Deferred action that sets the stored layout's start slider and then its end slider to the
 * captured fractions, returning unit.
 */
package unnamed;

public final class SliderValueAction implements Action {
    public final LayoutContext target;
    public final float startFraction;
    public final float endFraction;

    public SliderValueAction(LayoutContext layoutContext, float f, float f2) {
        this.target = layoutContext;
        this.startFraction = f;
        this.endFraction = f2;
    }

    @Override
    public final Object invoke() {
        LayoutContext layoutContext = this.target;
        layoutContext.startSlider.setValue(this.startFraction);
        layoutContext.endSlider.setValue(this.endFraction);
        return UnitValue.INSTANCE;
    }
}
