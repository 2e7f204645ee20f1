/*
 * Sets a scroll target's offset from a current position and a start..end range held in two int
 * states, clamped to the length of that range. The threshold shifts the position back only when
 * start lies past it, and an empty or inverted range gives offset 0.
 */
package unnamed;

public final class ScrollRangeUpdater implements ValueConsumer {
    public final byte mode;
    public final Upload upload;
    public final int threshold;
    public final MutableIntState startState;
    public final MutableIntState endState;

    public ScrollRangeUpdater(Upload upload, int i, MutableIntState mutableIntState, MutableIntState mutableIntState2, byte b) {
        this.mode = b;
        this.upload = upload;
        this.threshold = i;
        this.startState = mutableIntState;
        this.endState = mutableIntState2;
    }

    @Override // unnamed.ValueConsumer
    public final Object accept(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Used when start is not below end, so an empty range always yields offset 0.
        float fallback = 0.0f;
        MutableIntState endState = this.endState;
        MutableIntState startState = this.startState;
        int threshold = this.threshold;
        Upload upload = this.upload;
        ScrollTarget scrollTarget = (ScrollTarget) obj;
        // Both branches compute the same offset, so the mode byte does not change the result.
        switch (mode) {
            case 0: {
                int start = startState.getIntValue();
                int end = endState.getIntValue();
                int position = upload.position.getIntValue();
                // Example: start 10, end 50, threshold 4, position 30; start exceeds threshold, so
                // 10 - 4 = 6 is subtracted, giving 24, and clamping to 0..40 leaves 24. With start
                // 3 nothing is subtracted, and position 30 is only clamped to 0..47.
                scrollTarget.setOffset(start < end ? CursorUtil.clamp(position - (start <= threshold ? 0 : start - threshold), 0, end - start) : fallback);
                return unit;
            }
            default: {
                int start = startState.getIntValue();
                int end = endState.getIntValue();
                int position = upload.position.getIntValue();
                scrollTarget.setOffset(start < end ? CursorUtil.clamp(position - (start <= threshold ? 0 : start - threshold), 0, end - start) : fallback);
                return unit;
            }
        }
    }
}
