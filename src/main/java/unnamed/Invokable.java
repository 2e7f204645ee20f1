package unnamed;

/**
 * A function of one argument: the program's name for Kotlin's {@code (Any?) -> Any?}, extending
 * Kotlin's Function1 so that it can be handed to Kotlin code.
 *
 * <p>As with {@link Action}, implementers name their method {@code invoke}, {@code call} or
 * {@code apply}; the names are default methods in a ring, and the one an implementer overrides
 * ends it. (invokeSuspend is left to the state machines, which many Invokables also are.)
 */
public interface Invokable extends kotlin.jvm.functions.Function1<Object, Object> {

    @Override
    default Object invoke(Object p1) {
        return call(p1);
    }

    default Object call(Object p1) {
        return apply(p1);
    }

    default Object apply(Object p1) {
        return invoke(p1);
    }

    /** The call under the name the speech engine's interruption callback is called by (outside the ring). */
    default Object stop(Object p1) {
        return invoke(p1);
    }
}
