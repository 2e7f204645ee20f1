/*
 * Wraps an iterable lazily: each iterator call opens a fresh iterator of the source, so the
 * sequence can be walked again, and nothing is transformed until items are taken.
 */
package unnamed;

import java.util.Iterator;

/** Each item of a sequence passed through transform (kind 3: Kotlin's map). */
public class TransformingSequence implements ValueSequence {
    private final Iterable source;
    private final kotlin.jvm.functions.Function1 transform;
    private final byte kind;

    public TransformingSequence(Iterable source, kotlin.jvm.functions.Function1 transform, byte kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Iterator items = this.source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // Transform runs once per next call and never in hasNext, so walking the sequence
                // twice transforms each item twice.
                return transform.invoke(items.next());
            }
        };
    }
}
