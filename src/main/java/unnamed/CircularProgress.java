package unnamed;

/** The circular progress indicator ({@link ProgressIndicators#circular}) under the name the word detail's fallback card calls it by. */
public final class CircularProgress {
    private CircularProgress() {
    }

    public static void indicator(Modifier2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer,
            int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults);
    }
}
