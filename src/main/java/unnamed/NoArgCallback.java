package unnamed;

/** A function of no arguments whose one method is {@code a()}; another name for {@link NullaryFunction}. */
public interface NoArgCallback extends NullaryFunction {
}
