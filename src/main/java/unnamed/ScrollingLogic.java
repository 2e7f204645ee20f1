package unnamed;

/**
 * A scroller's delta routing as OverscrollDelta drives it: the axis of the current scroll, the
 * stretch edges (null when it has none), whether overscroll is on, the consumer that scrolls by a
 * delta (a Dimension of the packed delta in, the Dimension of the part it used out) and the
 * target that dispatchScroll hands a delta to when the edges take no part.
 */
public final class ScrollingLogic {
    public byte axis;
    public EdgeHolder edgeHolder;
    public ValueConsumer consumer;
    public Object scrollTarget;
    public boolean enabled = true;

    public ScrollingLogic(ValueConsumer consumer, EdgeHolder edgeHolder) {
        this.consumer = consumer;
        this.edgeHolder = edgeHolder;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** Scrolls by the whole delta through the consumer; answers the part that it used. */
    public long dispatchScroll(Object target, long delta, int axis) {
        return ((Dimension) this.consumer.apply(new Dimension(delta))).packed;
    }
}
