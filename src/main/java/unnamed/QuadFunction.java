package unnamed;

/** A function of four arguments (Kotlin's Function4 over Object). */
public interface QuadFunction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
