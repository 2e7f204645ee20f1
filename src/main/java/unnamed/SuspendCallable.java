package unnamed;

/** Any function value (Kotlin's kotlin.Function marker), whatever its arity. */
public interface SuspendCallable extends kotlin.Function<Object> {
}
