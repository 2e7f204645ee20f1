/*
 * Lets Executor-based code submit work to a coroutine dispatcher, which is asked for each command
 * whether dispatch is needed in an empty coroutine context.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Runs tasks on a CoroutineDispatcher, or inline when no dispatch is needed. */
public final class DispatcherExecutor implements Executor {
  public final CoroutineDispatcher dispatcher;

  public DispatcherExecutor(CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void execute(Runnable command) {
    CoroutineDispatcher dispatcher = this.dispatcher;
    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
    if (DispatchedContinuationKt.safeIsDispatchNeeded(dispatcher, context)) {
      DispatchedContinuationKt.safeDispatch(dispatcher, context, command);
    } else {
      // Runs synchronously on the calling thread, so the command finishes before execute returns.
      command.run();
    }
  }

  @Override
  public final String toString() {
    return dispatcher.toString();
  }
}
