/*
 * Keeps the index, name, item list, key, iterator, counters and timestamp that
 * ContextRepository.markText needs between suspensions. Here the sign bit goes on the field named
 * state, not on a label. invokeSuspend stores result, sets that bit and calls markText with four
 * null arguments and this object.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public final class SuspendingStreamState extends Continuation2 {
    public int index;
    public String name;
    public List items;
    public String key;
    public Iterator iterator;
    public Object result;
    public int state;
    public int count;
    public Instant timestamp;
    public final ContextRepository owner;

    public SuspendingStreamState(ContextRepository owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.markText(null, null, null, null, this);
    }
}
