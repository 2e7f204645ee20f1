/*
 * Carries the state of Catalog.query across suspension: the snapshot, the time range, the zone,
 * the label and the last result. invokeSuspend stores the resumed result, sets the top bit of
 * label, and re-enters owner.query with null arguments and this continuation.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;

public final class StateContinuation extends ContinuationImpl {
    public Snapshot state;
    public Instant start;
    public Instant end;
    public ZoneId zoneId;
    public int label;
    public Object result;
    public final Catalog owner;

    public StateContinuation(Catalog catalog, ContinuationImpl continuation) {
        super(continuation);
        this.owner = catalog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, null, null, this);
    }
}
