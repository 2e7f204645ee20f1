package unnamed;

/**
 * The shared defaults object that {@link Defaults2} makes once. The first commit reads no member of
 * it.
 */
public final class DefaultValues {
}
