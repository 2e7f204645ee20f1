package unnamed;

/** A lazily computed value; another name for {@link LazyValue}. */
public interface Lazy extends LazyValue {
}
