/*
 * Wraps a FlowSource so it can act as a fusible collector: collect passes the downstream collector
 * and continuation straight to the wrapped source, and fuse hands this delegate, the context, the
 * int argument and the overflow policy to ObjectsUtil.fuseWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectorDelegate implements FusibleFlow, Collector, FlowLike {
    public final FlowSource collector;
    private final Element job = null;

    public FlowCollectorDelegate(FlowSource source) {
        this.collector = source;
    }

    @Override // unnamed.Collector
    public final Object collect(FlowCollector fx, Continuation o) {
        // This always returns COROUTINE_SUSPENDED, whatever collector.collect returns.
        this.collector.collect(fx, o);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override // unnamed.FusibleFlow
    public final Collector fuse(CoroutineContext2 q, int i, BufferOverflow nv) {
        return ObjectsUtil.fuseWith(this, q, i, nv);
    }
}
