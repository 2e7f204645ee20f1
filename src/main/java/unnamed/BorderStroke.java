package unnamed;

/** A border's width (dp) and colour, as the look-up row draws one on a dark theme. */
public final class BorderStroke {
    public final float width;
    public final long brush;

    public BorderStroke(float width, long brush) {
        this.width = width;
        this.brush = brush;
    }

    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, color);
    }
}
