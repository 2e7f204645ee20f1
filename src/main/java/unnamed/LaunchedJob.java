package unnamed;

/** A launched coroutine's job (a kotlinx.coroutines Job) as the program names it; see {@link LaunchedCoroutine}. */
public interface LaunchedJob extends kotlinx.coroutines.Job, KeyLookup, lj1, CoroutineJob, km3 {
}
