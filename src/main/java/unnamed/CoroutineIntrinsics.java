package unnamed;

/** The suspension marker under another name; it is {@link CoroutineSingletons#COROUTINE_SUSPENDED}. */
public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineIntrinsics() {
    }
}
