package unnamed;

/** A coroutine scope that tasks are launched in; another name for {@link CoroutineScope}. */
public interface TaskScope extends CoroutineScope {
    /** The scope's context under this name. */
    default TaskContext getContext() {
        return ContextView.of(getCoroutineContext());
    }
}
