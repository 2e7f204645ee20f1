package unnamed;

/**
 * A function reference as the screens hold it before they hand it on as a function of its arity
 * (Kotlin's KFunction): the program's references ({@link FunctionRef} and its kin) are these.
 */
public interface ReferenceValue extends kotlin.Function<Object> {
}
