package unnamed;

/** Colours from ARGB values, under the name the add-word screen makes them by. */
public final class ColorMaker {
    private ColorMaker() {
    }

    public static long color(long argb) {
        return ColorValue.fromArgb((int) argb);
    }
}
