package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that handles the exceptions of the coroutines in its context (kotlinx's
 * CoroutineExceptionHandler under the program's names): it answers kotlinx's handler lookup as
 * well as its own key, so a coroutine launched in a context that holds it reports its failure to
 * it.
 */
public interface ExceptionHandlerElement extends Incrementer, kotlinx.coroutines.CoroutineExceptionHandler {

    /** The key of the program's exception handler elements (a composition's launched effects answer it). */
    ContextKey KEY = new ContextKey() {
    };

    void handleException(StoreContext context, Throwable exception) throws Throwable;

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            handleException((StoreContext) ContextView.of(context), exception);
        } catch (Throwable rethrown) {
            ExceptionHandlerElement.<RuntimeException>sneaky(rethrown);
        }
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        if (key == kotlinx.coroutines.CoroutineExceptionHandler.Key || key == getKey()) {
            return (E) this;
        }
        return Incrementer.super.get(key);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
