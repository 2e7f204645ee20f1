package unnamed;

/** The circular progress indicator (see ProgressIndicator) under the name the import screen calls it by. */
public final class LoadingIndicator {
    private LoadingIndicator() {
    }

    public static void circular(Modifier2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed,
            int defaults) {
        ProgressIndicator.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults);
    }

    /** The same indicator under the name the study export's button calls. */
    public static void show(Modifier2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed,
            int defaults) {
        circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults);
    }
}
