package unnamed;

/**
 * A function of three arguments (Kotlin's Function3 over Object); the type parameters only
 * document the argument and result types, as in {@link Function2}.
 */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
