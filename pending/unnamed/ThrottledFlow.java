/*
 * Collects the upstream flow through a DistinctFlowCollector wrapping the downstream collector,
 * with a new CandidateHolder for each collect call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrottledFlow implements Collector
{
    public final Collector upstream;

    public ThrottledFlow(final Collector upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final CandidateHolder holder = new CandidateHolder();
        // The holder starts at the NO_VALUE marker, so before the first item arrives it holds no
        // real value.
        holder.value = IsDarkKt.NO_VALUE;
        final Object collect = this.upstream.collect(new DistinctFlowCollector(this, holder, flowCollector), continuation);
        // A suspended upstream is passed on as COROUTINE_SUSPENDED; otherwise collection has
        // finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
