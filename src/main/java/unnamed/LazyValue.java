package unnamed;

/** A value computed on first use and kept (Kotlin's Lazy); {@code get()} is another name for getValue. */
public interface LazyValue extends kotlin.Lazy<Object> {
    @Override
    Object getValue();

    default Object get() {
        return getValue();
    }
}
