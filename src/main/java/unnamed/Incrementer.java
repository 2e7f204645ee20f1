package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * An element of a coroutine context (Kotlin's CoroutineContext.Element) as {@link StoreContext} and
 * {@link CoroutineContext2} name it. Where the two contexts' defaults meet, the Kotlin forms lead to
 * whichever of the program's forms the key's type selects; fold passes this element to the
 * operation, as Kotlin's elements do.
 */
public interface Incrementer extends StoreContext, CoroutineContext2, CoroutineContext.Element {

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        if (key instanceof ContextKey) {
            return (E) get((ContextKey) key);
        }
        return key instanceof CoroutineKey ? (E) get((CoroutineKey) key) : null;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        if (context instanceof StoreContext) {
            return plus((StoreContext) context);
        }
        return context instanceof CoroutineContext2 ? plus((CoroutineContext2) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (key instanceof ContextKey) {
            return minusKey((ContextKey) key);
        }
        return key instanceof CoroutineKey ? minusKey((CoroutineKey) key) : this;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return ((kotlin.jvm.functions.Function2<R, CoroutineContext.Element, R>) operation).invoke(initial, this);
    }
}
