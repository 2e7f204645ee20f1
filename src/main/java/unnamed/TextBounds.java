package unnamed;

/**
 * A recognised block's box in fractions of the photo, as the recognition run makes it; the vision
 * screen reads it as a {@link SegmentBounds}.
 */
public final class TextBounds extends SegmentBounds {
    public TextBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
