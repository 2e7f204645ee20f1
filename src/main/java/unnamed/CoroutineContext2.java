package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context (Kotlin's CoroutineContext) under the names that another part of the program
 * uses: its keys are {@link CoroutineKey}s, its elements {@link Incrementer}s. As in
 * {@link StoreContext}, each form is a default leading to the other; an implementer overrides one.
 */
public interface CoroutineContext2 extends CoroutineContext {

    default Incrementer get(CoroutineKey key) {
        return (Incrementer) get((CoroutineContext.Key) key);
    }

    default CoroutineContext2 plus(CoroutineContext2 context) {
        return ContextView.of(plus((CoroutineContext) context));
    }

    default CoroutineContext2 minusKey(CoroutineKey key) {
        return ContextView.of(minusKey((CoroutineContext.Key) key));
    }

    default Object fold(Object initial, Function2<Object, Object, Object> operation) {
        return fold(initial, (kotlin.jvm.functions.Function2) operation);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof CoroutineKey ? (E) get((CoroutineKey) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof CoroutineContext2 ? plus((CoroutineContext2) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof CoroutineKey ? minusKey((CoroutineKey) key) : this;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Function2<Object, Object, Object> programOperation = ((kotlin.jvm.functions.Function2) operation)::invoke;
        return (R) fold((Object) initial, programOperation);
    }
}
