/*
 * Suspends a caller until the next Choreographer frame, then resumes it with whatever onFrame
 * returns for that frame's time in nanoseconds.
 */
package unnamed;

import android.view.Choreographer;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The frame clock of a thread's Choreographer: a caller of {@link #withFrame} waits for the next
 * frame callback; cancelling the caller removes its callback again.
 */
public final class ChoreographerFrameClock implements MonotonicFrameClock {
    public final Choreographer choreographer;

    public ChoreographerFrameClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public Object withFrame(kotlin.jvm.functions.Function1 onFrame, Object continuation) {
        // The waiter wraps the intercepted continuation, so the caller is resumed through its own
        // dispatcher.
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) continuation), 1);
        waiter.initCancellability();
        Choreographer.FrameCallback callback = frameTimeNanos -> {
            Object outcome;
            try {
                outcome = onFrame.invoke(frameTimeNanos);
            } catch (Throwable failure) {
                // A throwing onFrame becomes a failure result, so the exception reaches the
                // waiting caller instead of escaping the frame callback.
                outcome = kotlin.ResultKt.createFailure(failure);
            }
            waiter.resumeWith(outcome);
        };
        choreographer.postFrameCallback(callback);
        // On cancellation the posted callback is removed, so onFrame does not run for a caller
        // that stopped waiting.
        waiter.invokeOnCancellation(cause -> {
            choreographer.removeFrameCallback(callback);
            return kotlin.Unit.INSTANCE;
        });
        // Returns the suspension marker unless the waiter has already been resumed.
        return waiter.getResult();
    }
}
