package unnamed;

/** Where a laid-out feed element sits along the feed, in pixels from the top of its content. */
public final class ItemBounds {
    public final float top;
    public final float height;

    public ItemBounds(float top, float height) {
        this.top = top;
        this.height = height;
    }

    public float bottom() {
        return top + height;
    }

    /** Whether any part of the element lies between start and end. */
    public boolean intersects(float start, float end) {
        return top < end && bottom() > start;
    }
}
