package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow over another (kind 29: the wrapped flow as it is, under the flow type the callers keep). Other kinds add beside. */
public final class FlowWrapper implements Flow<Object> {
    public final Flow<Object> flow;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public FlowWrapper(Flow<?> flow, byte kind) {
        this.flow = (Flow<Object>) flow;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.flow.collect(collector, continuation);
    }
}
