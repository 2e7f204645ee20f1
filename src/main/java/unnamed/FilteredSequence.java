package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The items of a sequence that a predicate accepts, computed while iterating (Kotlin's filter on a Sequence). */
public final class FilteredSequence implements ValueSequence {
    private final Iterable source;
    private final kotlin.jvm.functions.Function1 predicate;
    private final byte kind;

    public FilteredSequence(Iterable source, kotlin.jvm.functions.Function1 predicate, byte kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator items = this.source.iterator();
        return new Iterator() {
            private Object next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && items.hasNext()) {
                    Object item = items.next();
                    if (Boolean.TRUE.equals(FilteredSequence.this.predicate.invoke(item))) {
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
                this.ready = false;
                return this.next;
            }
        };
    }
}
