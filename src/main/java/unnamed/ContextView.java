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

    /** The context made of the element and the other context (Kotlin's CoroutineContext.plus), for an element's plus. */
    public static StoreContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return of(CoroutineContext.DefaultImpls.plus(element, context));
    }

    /** The element itself when it has the key, else null (Kotlin's Element.get), for an element's get. */
    public static Incrementer getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return element.getKey() == key ? (Incrementer) element : null;
    }

    /** The empty context when the element has the key, else the element (Kotlin's Element.minusKey). */
    public static StoreContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return element.getKey() == key ? of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE) : of(element);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    /** The element under the short key; for ni.X the context's job as a ContextJob (null without one). */
    @Override
    public o90 p(p90 key) {
        if (key == ContextJob.KEY) {
            return ContextJob.of(context);
        }
        return q90.super.p(key);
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
