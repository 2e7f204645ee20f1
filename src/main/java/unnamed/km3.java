package unnamed;

/**
 * A launched coroutine's job under the short name the study export's view model keeps its load
 * by (see {@link sj1}); {@link LaunchedCoroutine} is one.
 */
public interface km3 extends sj1, lj1 {
}
