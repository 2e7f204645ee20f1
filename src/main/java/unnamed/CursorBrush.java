package unnamed;

/** The brush a text field draws its cursor with: one colour. */
public final class CursorBrush extends SolidBrush {
    public CursorBrush(long color) {
        super(color);
    }
}
