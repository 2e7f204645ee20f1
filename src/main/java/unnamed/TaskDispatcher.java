package unnamed;

/** A coroutine dispatcher under the name the database build and the dispatch failures give it. */
public abstract class TaskDispatcher extends ExecutionContext {
}
