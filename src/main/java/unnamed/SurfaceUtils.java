package unnamed;

/** Layout choices of the vision sheet. */
public final class SurfaceUtils {
    private SurfaceUtils() {
    }

    /**
     * Whether the vision sheet puts the photo and the results side by side (a wide window); else
     * they stack, the photo taking part of the height.
     */
    public static boolean isPhoneSheet(Composer composer) {
        return Interactions.isWideLayout(composer);
    }
}
