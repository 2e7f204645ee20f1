/*
 * Runs a suspended coroutine's pending resume as a task. run() reads the state stored at a fixed
 * Unsafe offset and picks one of three outcomes: a cancellation failure, an exceptional failure or
 * a success. It then resumes the delegate continuation with that outcome. Subclasses supply
 * getDelegate and can override takeException, getSuccessfulResult and onCancellation to read that
 * state differently. The continuation's thread context elements are installed before the resume
 * and restored after it, on both the normal and the throwing path.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public abstract class DispatchedTask extends TimedTask {
    /**
     * In run, only modes 1 and 2 make the Job in the context get checked for cancellation before
     * resuming.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public void onCancellation(CancellationException cancellationException) {
    }

    /**
     * Returns the cause held by a CompletedExceptionally state, and null for any other state,
     * including null.
     */
    public Throwable takeException(Object state) {
        CompletedExceptionally failure = null;
        if (state instanceof CompletedExceptionally) {
            failure = (CompletedExceptionally) state;
        }

        if (failure != null) {
            return failure.cause;
        }
        return null;
    }

    /**
     * By default the stored state itself is the success value.
     */
    public Object getSuccessfulResult(Object obj) {
        return obj;
    }

    /**
     * Keeps the original throwable as the cause of the FatalCoroutineError and reports it through
     * the handler of the delegate's context.
     */
    public final void handleFatalException(Throwable exception) {
        FatalCoroutineError fatal = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        ComposableHost.handleCoroutineException(getDelegate().getContext(), fatal);
    }

    public abstract Continuation getDelegate();

    public Object getStateVolatile() {
        // Volatile read of the object field at Cursor.STATE_OFFSET in this instance, so a state
        // written by another thread is seen.
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, Cursor.STATE_OFFSET);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatcherException) null;
            }
            Continuation continuation = getDelegate();
            continuation.getClass();
            // A delegate of any other type throws ClassCastException here, which the outer catch
            // turns into a fatal error.
            ReusableDispatchedContinuation dispatched = (ReusableDispatchedContinuation) continuation;
            ContinuationImpl delegateContinuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            CoroutineContext2 context = delegateContinuation.getContext();
            // The returned old state is needed later to undo this change.
            Object oldState = ThreadContextUtil.updateThreadContext(context, countOrElement);
            UndispatchedCoroutine undispatched = null;

            if (oldState != ThreadContextUtil.NO_THREAD_ELEMENTS) {
                undispatched = IconKt.updateUndispatchedCompletion(delegateContinuation, context, oldState);
            }

            try {
                CoroutineContext2 context2 = delegateContinuation.getContext();
                Object stateVolatile = getStateVolatile();

                Throwable exception = takeException(stateVolatile);
                Element element = null;
                // The Job is looked up only when the state holds no exception and the mode is 1 or
                // 2; in mode 0, for example, an inactive Job never cancels the resume here.
                if (exception == null) {
                    int mode = this.resumeMode;
                    if (mode == 1 || mode == 2) {
                        element = (Element) context2.get(WindowBoundsProvider.JOB_KEY);
                    }
                }

                // An inactive Job overrides the stored result: onCancellation runs first, then the
                // continuation receives the Job's CancellationException as a failure.
                if (element != null && !element.isActive()) {
                    CancellationException cancellationException = element.getCancellationException();
                    onCancellation(cancellationException);
                    delegateContinuation.resumeWith(ResultKt.createFailure(cancellationException));
                } else if (exception != null) {
                    delegateContinuation.resumeWith(new Failure(exception));
                } else {
                    delegateContinuation.resumeWith(getSuccessfulResult(stateVolatile));
                }
            } catch (Throwable th) {
                // The context is restored unless an undispatched completion exists whose
                // clearThreadContext returns false. The same check is repeated after the try so
                // both exit paths restore.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextUtil.restoreThreadContext(context, oldState);
                }
                throw th;
            }
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextUtil.restoreThreadContext(context, oldState);
            }
        } catch (DispatcherException e) {
            // For a DispatcherException only its cause is reported; every other throwable goes to
            // handleFatalException.
            ComposableHost.handleCoroutineException(getDelegate().getContext(), e.cause);
        } catch (Throwable th2) {
            handleFatalException(th2);
        }
    }
}
