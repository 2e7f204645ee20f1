package unnamed;

/** A system bar's colours: the one behind light content and the one behind dark content. */
public final class BarStyle {
    public final int defaultColor;
    public final int alternateColor;

    public BarStyle(int defaultColor, int alternateColor) {
        this.defaultColor = defaultColor;
        this.alternateColor = alternateColor;
    }
}
