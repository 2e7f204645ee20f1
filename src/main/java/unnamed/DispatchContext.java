package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The coroutine context of a UI thread: its {@link UiDispatcher} together with the dispatcher's
 * frame clock, as ChoreographerThreadLocal keeps one for each thread (Coroutines.plus builds it).
 */
public interface DispatchContext extends CoroutineContext {
}
