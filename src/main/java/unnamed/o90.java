/*
 * Lets an element of a q90 context also serve as a Kotlin CoroutineContext.Element: its key is
 * narrowed to a p90, and lookup, removal and folding all go through q90's own default forms.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** An element of a {@link q90} context (Kotlin's CoroutineContext.Element) under its short names. */
public interface o90 extends q90, CoroutineContext.Element {
    @Override
    p90 getKey();

    /**
     * Each of these three overrides names q90.super, so an element answers with q90's default and
     * not with Element's.
     */
    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return q90.super.get(key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return q90.super.minusKey(key);
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return q90.super.fold(initial, operation);
    }
}
