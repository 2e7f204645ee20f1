package unnamed;

/**
 * The progress of a running task under the name the dispatch tasks read it by (DispatchTask kind
 * 18 reads the fraction of a {@link RunningProgress}); {@link Progress} is the same role.
 */
public interface ProgressSource {
}
