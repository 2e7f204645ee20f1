package unnamed;

/**
 * The progress of a running task (RunningProgress holds the completed fraction; ThunkRunner kind
 * 17 reads it). Stands beside {@link ProgressSource}, the same role under DispatchTask's name.
 */
public interface Progress extends ProgressSource {
    /** The round loading spinner under the name the add-word look-up row shows it by (see LoadingIndicator.circular). */
    static void spinner(Modifier2 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, Composer composer, int changed,
            int defaults) {
        LoadingIndicator.circular(modifier, color, strokeWidth, trackColor, cap, gap, composer, changed, defaults);
    }
}
