package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context (Kotlin's CoroutineContext) as a {@link TaskScope} names it; plus keeps the name. */
public interface TaskContext extends CoroutineContext {
    @Override
    default TaskContext plus(CoroutineContext context) {
        return ContextView.of(CoroutineContext.DefaultImpls.plus(this, context));
    }
}
