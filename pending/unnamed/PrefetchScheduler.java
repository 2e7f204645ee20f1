/*
 * Queues prefetch requests for list items. schedulePrefetch wraps the index, the key, a shared
 * pool and the callback into a PrefetchRequest request. An mb receiver gets the request appended to its queue,
 * marked forward or backward, and posts itself at most once until its flag is reset. Any other
 * receiver gets the request directly. With no parent attached, nothing is scheduled and the shared
 * uq0.a value is returned.
 */
package unnamed;

public final class PrefetchScheduler {
    public final ah pool = new ah((byte) 16);
    public int lastIndex = -1;
    public int lastKey = -1;
    public int prefetchCount;
    public t61 onPrefetch;
    public ws parent;

    public PrefetchScheduler() {
    }

    public final qq1 schedulePrefetch(int index, long key, boolean forward, t61 onPrefetch) {
        // Nothing is queued until a parent is set; until then every call returns uq0.a.
        ws it = this.parent;
        if (it != null) {
            qq2 receiver = (qq2) it.d;
            boolean n = receiver instanceof mb;
            // The same pool object is passed to every request this scheduler creates.
            ah pool = this.pool;
            PrefetchRequest request = new PrefetchRequest(it, index, pool, onPrefetch);
            request.d = new p70(key);
            if (n) {
                if (forward) {
                    mb r1 = (mb) receiver;
                    r1.f.add(new PrefetchEntry(1, request));
                    // Requests added while g is already true join the queue that is already
                    // pending, so many requests in one pass post only once.
                    if (!r1.g) {
                        r1.g = true;
                        r1.e.post(r1);
                    }
                } else {
                    mb r12 = (mb) receiver;
                    r12.f.add(new PrefetchEntry(0, request));
                    if (!r12.g) {
                        r12.g = true;
                        r12.e.post(r12);
                    }
                }
            } else {
                receiver.a(request);
            }
            // The index is reported under this label each time a request is actually scheduled.
            mi0.F(index, "compose:lazy:schedule_prefetch:index");
            return request;
        }
        return uq0.a;
    }

    public PrefetchScheduler(t61 onPrefetch) {
        this();
        this.onPrefetch = onPrefetch;
    }
}
