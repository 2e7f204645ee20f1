package unnamed;

/**
 * A function of no arguments whose one method is {@code a()}: the root of the program's names for
 * Kotlin's {@code () -> Any?} ({@link Action} and NoArgCallback extend it). {@code a} and {@code invoke} are
 * defaults that lead to each other; an implementer overrides one.
 */
public interface NullaryFunction extends kotlin.jvm.functions.Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
