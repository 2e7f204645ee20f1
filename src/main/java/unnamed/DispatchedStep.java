package unnamed;

/** A coroutine step that waits to be dispatched; its own toString already names it. */
public interface DispatchedStep extends CoroutineStep {
}
