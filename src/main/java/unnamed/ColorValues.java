package unnamed;

/** Colour constants under the names some screens read them by (packed colours, see ColorValue). Others add beside. */
public final class ColorValues {
    public static final long TRANSPARENT = ColorValue.TRANSPARENT;

    private ColorValues() {
    }
}
