package unnamed;

/**
 * The handle of a completion handler under its short name (kotlinx's DisposableHandle), as the
 * download job keeps what {@link CoroutineJob#u} answers: {@code a()} removes the handler again.
 */
public interface CompletionHandle extends kotlinx.coroutines.DisposableHandle {
    default void a() {
        dispose();
    }
}
