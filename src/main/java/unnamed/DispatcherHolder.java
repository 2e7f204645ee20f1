package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine dispatcher of the program: a kotlinx.coroutines CoroutineDispatcher that hands its
 * blocks to the dispatcher it holds (kotlinx's Default, IO or Main). It answers to the program's
 * names for a dispatcher, so the program's constants ({@link DispatcherRegistry},
 * {@link DefaultDispatchers}, {@link BackgroundContext}, {@link MainDispatcherHolder}) are all of
 * this class.
 */
public final class DispatcherHolder extends kotlinx.coroutines.CoroutineDispatcher
        implements DefaultDispatcher, BackgroundDispatcher, DispatcherHandle, SqlDispatcher {
    /** kotlinx's Default dispatcher: a pool as large as the CPU count, for computation. */
    public static final DispatcherHolder DEFAULT = new DispatcherHolder(kotlinx.coroutines.Dispatchers.getDefault());
    /** kotlinx's IO dispatcher: a larger pool, for blocking file, database and network work. */
    public static final DispatcherHolder IO = new DispatcherHolder(kotlinx.coroutines.Dispatchers.getIO());

    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public DispatcherHolder(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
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
