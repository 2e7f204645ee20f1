package unnamed;

/**
 * The topic preview text's layout callback (kind 9): keeps the newest text layout in the shared
 * holder that the preview's measure policy reads, and in the state the highlight block draws from.
 */
public final class LayoutCaptureBlock implements ValueConsumer {
    public final TextLayout[] layouts;
    public final StateHolder highlightState;
    public final byte kind;

    public LayoutCaptureBlock(TextLayout[] layouts, StateHolder highlightState, byte kind) {
        this.layouts = layouts;
        this.highlightState = highlightState;
        this.kind = kind;
    }

    @Override
    public Object accept(Object layout) {
        this.layouts[0] = (TextLayout) layout;
        this.highlightState.setValue(layout);
        return Unit.INSTANCE;
    }
}
