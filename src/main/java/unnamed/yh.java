package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The frame loop of an infinite transition (Compose's InfiniteTransition.run), the launched effect
 * of the vision photo stage (VisionScreenKt, keyed by its controller and the controller's running)
 * and of InfiniteTransitions.remember. While the transition runs, each frame of the frame clock
 * runs its frame step (Dispatcher2 kind 4), until the effect is cancelled. The step clears running
 * once every value is done, and the change of that key ends the loop; a transition that is not
 * running ends the effect at once.
 */
public final class yh implements r11 {
    public final Object target;
    public final byte kind;

    public yh(Object target, Continuation completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object completion) {
        InfiniteTransition transition = (InfiniteTransition) this.target;
        if (!((Boolean) transition.running.getValue())) {
            return Unit.INSTANCE;
        }
        Continuation done = (Continuation) completion;
        final CoroutineContext context = done.getContext();
        // The effect context of the program's recomposer carries no frame clock; then, as the
        // program's Animatable does (BackupOptions), a frame is a 16 ms wait (on the main thread,
        // where effects run).
        MonotonicFrameClock clock = context.get(MonotonicFrameClock.KEY);
        CoroutineScope2 stepScope = new CoroutineScope2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return context;
            }
        };
        // No tooling override of the clock, and a duration scale that the first frame reads afresh.
        Dispatcher2 step = new Dispatcher2(StateFactory.mutableStateOf(null), transition, new FloatHolder(1.0F), stepScope, (byte) 4);
        return new FrameLoop(clock, step, done).loop();
    }

    /**
     * Asks the clock for a frame with the step in it, again each time a frame has run; without a
     * clock, runs the step after each 16 ms wait with the uptime as the frame time.
     */
    private static final class FrameLoop implements Continuation<Object>, Runnable {
        private static final long FRAME_MILLIS = 16L;
        private final MonotonicFrameClock clock;
        private final kotlin.jvm.functions.Function1<Object, Object> step;
        private final Continuation completion;
        private final Handler handler = new Handler(Looper.getMainLooper());

        FrameLoop(MonotonicFrameClock clock, Dispatcher2 step, Continuation completion) {
            this.clock = clock;
            this.step = step::accept;
            this.completion = completion;
        }

        @Override
        public CoroutineContext getContext() {
            return this.completion.getContext();
        }

        /** Runs frames until one has to be waited for (the suspension marker is answered then). */
        Object loop() {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            while (true) {
                kotlinx.coroutines.JobKt.ensureActive(getContext());
                if (this.clock == null) {
                    this.handler.postDelayed(this, FRAME_MILLIS);
                    return suspended;
                }
                if (this.clock.withFrame(this.step, this) == suspended) {
                    return suspended;
                }
            }
        }

        /** One frame after a wait: a cancelled job ends the loop here. */
        @Override
        public void run() {
            try {
                kotlinx.coroutines.JobKt.ensureActive(getContext());
                this.step.invoke(SystemClock.uptimeMillis() * 1000000L);
                loop();
            } catch (Throwable failure) {
                this.completion.resumeWith(kotlin.ResultKt.createFailure(failure));
            }
        }

        @Override
        public void resumeWith(Object result) {
            try {
                // A cancelled wait for a frame resumes with the cancellation, which ends the loop.
                kotlin.ResultKt.throwOnFailure(result);
                loop();
            } catch (Throwable failure) {
                this.completion.resumeWith(kotlin.ResultKt.createFailure(failure));
            }
        }
    }
}
