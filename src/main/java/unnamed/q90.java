package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context (Kotlin's CoroutineContext) under its short names: k is plus, p is get, s is
 * fold and w is minusKey, with {@link p90} keys and {@link o90} elements. Each short name and its
 * Kotlin name are defaults that lead to each other; an implementer overrides one of each.
 */
public interface q90 extends CoroutineContext {

    default q90 k(q90 context) {
        return ContextView.of(plus((CoroutineContext) context));
    }

    default o90 p(p90 key) {
        return (o90) get((CoroutineContext.Key) key);
    }

    default Object s(r11 operation, Object initial) {
        return fold(initial, (kotlin.jvm.functions.Function2) operation);
    }

    default q90 w(p90 key) {
        return ContextView.of(minusKey((CoroutineContext.Key) key));
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof p90 ? (E) p((p90) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof q90 ? k((q90) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof p90 ? w((p90) key) : this;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) s((r11) ((kotlin.jvm.functions.Function2) operation)::invoke, initial);
    }
}
