package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context (Kotlin's CoroutineContext) under the names that one part of the program
 * uses: its keys are {@link ContextKey}s, its elements {@link Incrementer}s. Implementers write
 * either these forms or Kotlin's; each form is a default that leads to the other (an implementer
 * overrides one of each), so the context works both in the program's code and in kotlinx.coroutines.
 */
public interface StoreContext extends CoroutineContext {

    default Incrementer get(ContextKey key) {
        return (Incrementer) get((CoroutineContext.Key) key);
    }

    default StoreContext plus(StoreContext context) {
        return ContextView.of(plus((CoroutineContext) context));
    }

    default StoreContext minusKey(ContextKey key) {
        return ContextView.of(minusKey((CoroutineContext.Key) key));
    }

    default Object fold(Function2 operation, Object initial) {
        return fold((BiInvokable) operation::invoke, initial);
    }

    default Object fold(BiInvokable operation, Object initial) {
        return fold(initial, (kotlin.jvm.functions.Function2) operation);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ContextKey ? (E) get((ContextKey) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return context instanceof StoreContext ? plus((StoreContext) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ContextKey ? minusKey((ContextKey) key) : this;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) fold((Function2) ((kotlin.jvm.functions.Function2) operation)::invoke, initial);
    }
}
