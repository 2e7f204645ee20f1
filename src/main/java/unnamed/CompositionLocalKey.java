package unnamed;

/**
 * A composition local under the name the source sheet holds its colour scheme locals by;
 * {@link LocalKey} is the type, and Composer.consume reads it.
 */
public interface CompositionLocalKey {
}
