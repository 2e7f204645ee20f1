/*
 * Lazily yields the source items whose predicate answer equals a wanted boolean; no item is tested
 * until hasNext or next is asked. Each call to iterator starts a fresh pass over the source.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The items of a sequence that the predicate keeps: kind 0 keeps those it answers true for, kind 1 those it answers false for. */
public class FilteringSequence implements ValueSequence {
    private final Iterable source;
    private final kotlin.jvm.functions.Function1 predicate;
    private final boolean keepWhen;

    public FilteringSequence(Iterable source, kotlin.jvm.functions.Function1 predicate, byte kind) {
        this.source = source;
        this.predicate = predicate;
        // Any kind other than 0 keeps the items answered false, not only kind 1.
        this.keepWhen = kind == 0;
    }

    @Override
    public Iterator iterator() {
        Iterator items = this.source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls and tests source items until one is kept. While ready stays set, repeated
                // hasNext calls neither skip nor retest an item.
                while (!this.ready && items.hasNext()) {
                    Object item = items.next();
                    if ((Boolean) predicate.invoke(item) == keepWhen) {
                        this.next = item;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the following hasNext fetch a new item from the source.
                this.ready = false;
                return this.next;
            }
        };
    }
}
