package unnamed;

/**
 * Placement callbacks by kind. Kind 1 is WordCard's: told where its card was placed (a
 * {@link PackedOffset}, the node's top left in the root's pixels), it keeps in the offset state
 * where the card's text starts, i.e. that position moved by the text's padding.
 */
public final class PositionTracker implements ValueConsumer {
    public final byte kind;
    public final float horizontalPadding;
    public final float topPadding;
    public final StateHolder offsetState;

    public PositionTracker(float horizontalPadding, float topPadding, StateHolder offsetState, byte kind) {
        this.kind = kind;
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
        this.offsetState = offsetState;
    }

    @Override
    public Object accept(Object placed) {
        long position = ((PackedOffset) placed).packedValue;
        PackedOffset textOrigin = new PackedOffset(PackedOffset.of(PackedOffset.x(position) + this.horizontalPadding,
                PackedOffset.y(position) + this.topPadding));
        // The state keeps its value when the card is placed again at the same spot, so nothing
        // that reads it recomposes.
        if (!textOrigin.equals(this.offsetState.getValue())) {
            this.offsetState.setValue(textOrigin);
        }
        return UnitValue.INSTANCE;
    }
}
