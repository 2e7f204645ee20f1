package unnamed;

/**
 * The progress of a running task (RunningProgress holds the completed fraction; ThunkRunner kind
 * 17 reads it). Stands beside {@link ProgressSource}, the same role under DispatchTask's name.
 */
public interface Progress extends ProgressSource {
}
