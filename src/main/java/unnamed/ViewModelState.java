/*
 * Delegates every read, write and collection to one MutableStateFlow made from the initial value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A view model's state ({@link vm3}) over kotlinx's MutableStateFlow, as {@code d54.f} makes it. */
public final class ViewModelState implements vm3 {
    private final MutableStateFlow<Object> flow;

    public ViewModelState(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    @Override
    public Object getValue() {
        return this.flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        // Setting a value equal to the current one sends nothing to collectors, because StateFlow
        // conflates equal values.
        this.flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        // This returns true and stores value only when the current value equals expected.
        return this.flow.compareAndSet(expected, value);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        // A StateFlow collection never completes normally; it ends only when the caller is
        // cancelled.
        return this.flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "ViewModelState(value=" + this.flow.getValue() + ")";
    }
}
