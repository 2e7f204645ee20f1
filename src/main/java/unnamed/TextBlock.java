package unnamed;

/**
 * One recognised block of a photo as the recognition run makes it (kind, trimmed text, box or null,
 * confidence); the vision screen reads it as a {@link Segment}.
 */
public final class TextBlock extends Segment {
    public TextBlock(String type, String text, TextBounds bounds, Float confidence) {
        super(type, text, bounds, confidence);
    }
}
