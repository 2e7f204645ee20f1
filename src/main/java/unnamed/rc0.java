package unnamed;

/** A coroutine context under its short name (a kotlin CoroutineContext). */
public interface rc0 extends kotlin.coroutines.CoroutineContext {
}
