package unnamed;

/** The room that inline content takes in a text (Placeholder): its width and height as packed sp. */
public final class TextPlaceholder {
    public final long width;
    public final long height;

    public TextPlaceholder(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
