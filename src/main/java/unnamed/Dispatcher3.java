package unnamed;

/**
 * The owner of the suspend functions that the state machines CoroutineRun, DispatchContinuation,
 * ReceiverContinuation, ResumeCompletion, SuspendRestartContinuation, SuspendingSignalState and
 * ZiContinuation3 re-enter when they resume (each passes a null first argument and itself). The
 * first commit holds no implementation of these functions.
 */
public interface Dispatcher3 {
    Object k(Object argument, kotlin.coroutines.Continuation continuation);

    Object dispatch(Object argument, kotlin.coroutines.Continuation continuation);

    Object dispatchSuspend(Object argument, kotlin.coroutines.Continuation continuation);

    Object awaitSignal(Object argument, kotlin.coroutines.Continuation continuation);

    Object execute(Object argument, kotlin.coroutines.Continuation continuation);
}
