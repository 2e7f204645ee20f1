package unnamed;

/**
 * A function of no arguments: the program's name for Kotlin's {@code () -> Any?}. It is Kotlin's
 * Function0 (through {@link NullaryFunction}), so an Action can be handed to Kotlin code as a lambda.
 *
 * <p>The program's implementers name their one method differently ({@code invoke}, {@code run},
 * {@code call}, {@code get}, ...), and callers call it by all of these names. Each name is a default
 * method that leads to the next one in a ring; an implementer overrides exactly one of them, which
 * ends the ring there, so every name reaches the implementer's code. This joins them without
 * renaming the implementers or their callers. The ring passes through NullaryFunction's {@code a()}.
 */
public interface Action extends NoArgCallback {

    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return call();
    }

    default Object call() {
        return get();
    }

    default Object get() {
        return compute();
    }

    default Object compute() {
        return computeFlag();
    }

    default Object computeFlag() {
        return create();
    }

    default Object create() {
        return produce();
    }

    default Object produce() {
        return provide();
    }

    default Object provide() {
        return perform();
    }

    default Object perform() {
        return resolve();
    }

    default Object resolve() {
        return a();
    }
}
