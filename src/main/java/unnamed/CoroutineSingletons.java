package unnamed;

/**
 * The marker a suspend function returns when it has suspended. It is Kotlin's own marker
 * (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED), so Java state machines and Kotlin suspend
 * functions recognise each other's suspensions.
 */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
