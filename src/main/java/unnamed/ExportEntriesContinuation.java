/*
 * Keeps the locals and suspension point of ExportQueryRunner.exportEntries while that suspendable
 * export is paused; t stores the delivered result and calls exportEntries again with this object.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ExportEntriesContinuation extends p80 {
    public LinkedHashMap tagsByKey;
    public Object lastValue;
    public HashSet visited;
    public WordCollectionRepository flow;
    public LinkedHashMap pendingByKey;
    public LinkedHashMap resultsByKey;
    public Object result;
    public LinkedHashMap listenersByKey;
    public PhoneticInfo store;
    public ExportScope dispatcher;
    /**
     * Holds the suspension point. t sets its sign bit before re-entering.
     */
    public int label;
    public final ExportQueryRunner owner;

    public ExportEntriesContinuation(ExportQueryRunner owner, p80 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Flags this call as a resumption of the suspended export.
        this.label |= Integer.MIN_VALUE;
        // This object is passed as the continuation, and null is passed as the first argument.
        return this.owner.exportEntries(null, this);
    }
}
