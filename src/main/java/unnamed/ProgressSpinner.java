package unnamed;

/**
 * The round progress spinner under the short name the source editor, the source rows and the
 * review content call it by; it stands beside {@link Progress#spinner} (LoadingIndicator.circular).
 */
public final class ProgressSpinner {
    private ProgressSpinner() {
    }

    public static void a(Modifier2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed,
            int defaults) {
        Progress.spinner(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults);
    }
}
