package unnamed;

/**
 * The scroll position of a scrolling column under the add-word screen's name: it holds the
 * layout's {@link ScrollOffsetState} (ScrollState) that verticalScroll follows, and reads its value.
 */
public final class ScrollPosition {
    public final ScrollOffsetState state;
    /** The position's own interaction source (ScrollState.interactionSource), handed to its scrollable. */
    public final RememberedHolder interactionSource = new RememberedHolder();

    public ScrollPosition(ScrollOffsetState state) {
        this.state = state;
    }

    /** How far the column is scrolled, in pixels. */
    public int getScrollValue() {
        return this.state.getValue();
    }

    public int getMaxValue() {
        return this.state.getMaxValue();
    }

    // Two wrappers of one scroll state are the same position, so a remembered wrapper compares
    // equal to a fresh one in the composer's change checks.
    @Override
    public boolean equals(Object other) {
        return other instanceof ScrollPosition && ((ScrollPosition) other).state == this.state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.state);
    }
}
