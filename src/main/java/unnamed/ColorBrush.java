package unnamed;

/** A brush of one colour under the name some screens make it by; see SolidBrush. */
public final class ColorBrush extends SolidBrush {
    public ColorBrush(long value) {
        super(value);
    }
}
