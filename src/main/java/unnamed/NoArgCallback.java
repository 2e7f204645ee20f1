package unnamed;

/** A function of no arguments whose one method is {@code a()}; another name for {@link c11}. */
public interface NoArgCallback extends c11 {
}
