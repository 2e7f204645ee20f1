package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The read-only flow of a state cell (asStateFlow): collectors see the cell's values; delegate is the cell. */
public final class ValueFlowAdapter implements Flow<Object> {
    public final StateCell delegate;

    public ValueFlowAdapter(StateCell delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.delegate.collect(collector, continuation);
    }
}
