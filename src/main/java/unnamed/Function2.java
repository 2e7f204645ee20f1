package unnamed;

/**
 * A function of two arguments: the program's name for Kotlin's {@code (Any?, Any?) -> Any?}. It
 * extends Kotlin's Function2 over Object, so an implementer is a Kotlin function too. The type
 * parameters only document the argument and result types where Kotlin code names them
 * ({@code Function2<CoroutineScope2, Continuation<*>?, Any?>}); {@code invoke} takes and returns
 * Object, as the implementers write it.
 */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
