package unnamed;

import java.util.Iterator;

/** The first items of a sequence (SequenceUtils.takeFirst), as SequenceOps.take gives them. */
public final class LimitedSequence implements ValueSequence {
    private final ValueSequence taken;

    public LimitedSequence(Iterable source, int count) {
        this.taken = SequenceOps.take(source, count);
    }

    @Override
    public Iterator iterator() {
        return this.taken.iterator();
    }
}
