/*
 * Exposes a kotlinx MutableStateFlow as a StateCell: every read, write, compare-and-set and
 * collection goes to that one flow. Collectors therefore see its conflated values, so setting a
 * value equal to the current one emits nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A {@link StateCell} over kotlinx's MutableStateFlow, as {@link StateFactory#create} makes it:
 * collecting it collects the flow.
 */
public final class StateFlowCell implements StateCell {
    private final MutableStateFlow<Object> flow;

    public StateFlowCell(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.flow.setValue(value);
    }

    @Override
    public boolean updateState(Object expected, Object value) {
        // A null expected value means an unconditional write that always reports true. Otherwise
        // the write happens only on a match: updateState("a", "b") on a cell holding "c" returns
        // false and keeps "c".
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return this.flow.compareAndSet(expect, update);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "StateCell(value=" + this.flow.getValue() + ")";
    }
}
