package unnamed;

/** The Home feed's scroll position (pixels from the top of its content) as a number. */
public final class ScrollOffset extends Number {
    private final ScrollOffsetState scroll;

    public ScrollOffset(ScrollOffsetState scroll) {
        this.scroll = scroll;
    }

    @Override
    public int intValue() {
        return scroll.getValue();
    }

    @Override
    public long longValue() {
        return scroll.getValue();
    }

    @Override
    public float floatValue() {
        return scroll.getValue();
    }

    @Override
    public double doubleValue() {
        return scroll.getValue();
    }
}
