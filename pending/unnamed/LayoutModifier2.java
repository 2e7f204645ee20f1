/*
 * Measures a node by delegating to a stored measure block.
 */
package unnamed;

public final class LayoutModifier2 extends ModifierNodeBase implements MeasureModifier
{
    public ComposableBlock measureBlock;
    
    @Override
    public final MeasureOutcome measure(final LayoutFactory measureScope, final MeasurableNode measurable, final long n) {
        // The packed long constraint is wrapped as LayoutConstraints before the call, and the
        // block's result is cast to MeasureOutcome.
        return (MeasureOutcome)this.measureBlock.invoke(measureScope, measurable, new LayoutConstraints(n));
    }
    
    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
