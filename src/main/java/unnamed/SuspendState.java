package unnamed;

/**
 * The marker a suspending call answers with when it has suspended, under the stores' name for it.
 */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendState() {
    }
}
