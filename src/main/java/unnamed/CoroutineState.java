package unnamed;

/**
 * The suspended marker under another name: CoroutineState.COROUTINE_SUSPENDED is Kotlin's own
 * marker (see {@link CoroutineSingletons}), so the callers' identity comparisons recognise a
 * suspension from either side.
 */
public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
