/*
 * Continuation for owner.editContext: invokeSuspend stores the result, sets the top bit of
 * resultFlags and calls editContext again with null arguments and itself. It also holds open
 * fields for a key, attributes, an etag, an expiry Instant and an entry.
 */
package unnamed;

import java.time.Instant;
import java.util.Map;
import kotlin.coroutines.Continuation;

public final class TimedCacheContinuation extends ContinuationImpl {
    public String key;
    public Map attributes;
    public String etag;
    public Instant expiresAt;
    public PlanRef entry;
    public Object result;
    public int resultFlags;
    public final ContextRepository owner;

    public TimedCacheContinuation(ContextRepository owner, ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of resultFlags marks this call as a resumption rather than a fresh start.
        this.resultFlags |= -2147483648;
        return this.owner.editContext(null, null, null, null, this);
    }
}
