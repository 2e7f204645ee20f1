package unnamed;

/** One stop of a gradient: where it lies (0 to 1 along the gradient) and its colour. */
public final class ColorStop {
    public final Float fraction;
    public final Color color;

    public ColorStop(Float fraction, Color color) {
        this.fraction = fraction;
        this.color = color;
    }
}
