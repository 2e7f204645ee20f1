package unnamed;

/** Colour values under the name some composables make them by (beside Coroutines.colorOf). */
public final class ColorUtils {
    private ColorUtils() {
    }

    /** The packed colour of an ARGB value given as a long (0xAARRGGBB). */
    public static long fromArgb(long argb) {
        return ColorValue.fromArgb((int) argb);
    }
}
