package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A dispatcher under the program's dispatcher names that hands its work to a kotlinx dispatcher. */
public class DelegatingDispatcher extends TaskDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DelegatingDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
