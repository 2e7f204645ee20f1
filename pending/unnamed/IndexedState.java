/*
 * Publishes, through an ObservableState, a range around the block that contains the current index.
 * The range is widened by the padding on each side and clamped at 0. setIndex recomputes and
 * publishes only when the index actually changes.
 */
package unnamed;

public final class IndexedState implements ReadableState {
    public final byte blockSize;
    public final short padding;
    public final ObservableState state;
    public int lastIndex;

    public IndexedState(int index, int blockSize, int padding) {
        // blockSize must be nonzero, because the index is divided by it below.
        this.blockSize = (byte) blockSize;
        this.padding = (short) padding;

        // Align the index down to the start of its block
        int blockStart = index / blockSize * blockSize;
        // For example, index 23 with blockSize 10 and padding 5 gives blockStart 20, so bounds 15
        // and 35 are passed to toInclusiveRange. Index 3 gives a lower bound clamped to 0.
        IntSpan range = MathUtil.toInclusiveRange(Math.max(blockStart - padding, 0), blockStart + blockSize + padding);
        this.state = new ObservableState(range, SchemaHelper.DEFAULT);
        this.lastIndex = index;
    }

    public final void setIndex(int index) {
        // A repeated index returns early, so observers see no new value.
        if (index != this.lastIndex) {
            this.lastIndex = index;

            byte blockSize = this.blockSize;
            int blockStart = index / blockSize * blockSize;
            short padding = this.padding;
            IntSpan range = MathUtil.toInclusiveRange(Math.max(blockStart - padding, 0), blockStart + blockSize + padding);
            this.state.setValue(range);
        }
    }

    @Override
    public final Object getValue() {
        return (IntSpan) this.state.getValue();
    }
}
