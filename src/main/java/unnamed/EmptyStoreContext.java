/*
 * Empty StoreContext singleton that holds no elements: get returns null for every key, plus
 * returns the other context unchanged, minusKey returns itself, and fold returns the initial value
 * without calling the function.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyStoreContext implements StoreContext, Serializable {
    public static final EmptyStoreContext INSTANCE = new EmptyStoreContext();

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final StoreContext plus(StoreContext storeContext) {
        return storeContext;
    }

    @Override
    public final Incrementer get(ContextKey key) {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Function2 function, Object obj) {
        return obj;
    }

    @Override
    public final StoreContext minusKey(ContextKey key) {
        return this;
    }
}
