package unnamed;

/** A launched coroutine's job (a kotlinx.coroutines Job) as the program names it; see {@link LaunchedCoroutine}. */
public interface mb3 extends JobHandle2 {
}
