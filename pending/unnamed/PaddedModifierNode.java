/*
 * A modifier node that creates a PointerInputNode and delegates to it, forwarding measure and
 * reset to it. It records the focus state it is given. Content padding is built from 10 and 40,
 * each converted to pixels with the layout node's density.
 */
package unnamed;

public final class PaddedModifierNode extends Link implements MeasuringNode, FocusObserverNode, PaddingProviderNode {
    public final PointerInputNode wrapper;
    public boolean hasFocus;
    public Action content;

    public PaddedModifierNode(Action content) {
        this.content = content;
        // The lambda captures this node and is handed to the wrapper.
        CallbackLambda lambda = new CallbackLambda(this, (byte) 5);
        PointerEventData emptyEvent = EmptyEvents.EMPTY;

        PointerInputNode wrapper = new PointerInputNode(null, null, lambda);
        // Registers the wrapper as a delegate before it is stored in the field.
        delegate(wrapper);

        this.wrapper = wrapper;
    }

    @Override
    public final void measure(PointerEventData measurable, EventPass constraintsMeasurable, long constraintsState) {
        wrapper.measure(measurable, constraintsMeasurable, constraintsState);
    }

    @Override
    public final void updateFocusState(FocusStateInfo state) {
        hasFocus = state.isFocused();
    }

    @Override
    public final void reset() {
        wrapper.reset();
    }

    @Override
    public final long getContentPadding() {
        TouchSizingSpec spec = TouchSizing.DEFAULT;
        // Density comes from the layout node that requireLayoutNode finds for this node.
        PixelDensity density = NodeUtils.requireLayoutNode(this).density;
        spec.getClass();
        int base = SizeConstants.base;
        return PaddingPacker.pack(density.toPx(10.0F), density.toPx(40.0F), density.toPx(10.0F), density.toPx(40.0F));
    }
}
