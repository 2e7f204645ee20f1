package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A Kotlin coroutine context seen under the program's context names ({@link StoreContext},
 * {@link CoroutineContext2}, {@link q90}, {@link TaskContext}): each of their forms reads and
 * builds the Kotlin context it wraps.
 */
public final class ContextView implements StoreContext, CoroutineContext2, q90, TaskContext {
    public final CoroutineContext context;

    private ContextView(CoroutineContext context) {
        this.context = context;
    }

    /** The program's view of a context: the context itself when it already is one. */
    public static ContextView of(CoroutineContext context) {
        return context instanceof ContextView ? (ContextView) context : new ContextView(context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public ContextView plus(CoroutineContext other) {
        return of(context.plus(other instanceof ContextView ? ((ContextView) other).context : other));
    }

    @Override
    public ContextView minusKey(CoroutineContext.Key<?> key) {
        return of(context.minusKey(key));
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextView ? context.equals(((ContextView) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
