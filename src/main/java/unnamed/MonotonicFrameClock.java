package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context element that paces animations by display frames: {@code withFrame} (also
 * named {@code awaitFrame}) suspends the caller until the next frame, calls the callback with the
 * frame time in nanoseconds and resumes the caller with what the callback answered. The caller's
 * continuation is typed Object: the Kotlin state machines hand in their own (Kotlin would take a
 * Continuation parameter for a suspend call).
 */
public interface MonotonicFrameClock extends CoroutineContext.Element {
    /** The key under which a context holds its frame clock. */
    CoroutineContext.Key<MonotonicFrameClock> KEY = new CoroutineContext.Key<MonotonicFrameClock>() {
        @Override
        public String toString() {
            return "MonotonicFrameClock";
        }
    };

    Object withFrame(kotlin.jvm.functions.Function1 onFrame, Object continuation);

    default Object awaitFrame(kotlin.jvm.functions.Function1 onFrame, Object continuation) {
        return withFrame(onFrame, continuation);
    }

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key == KEY ? (E) this : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key == KEY ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }
}
