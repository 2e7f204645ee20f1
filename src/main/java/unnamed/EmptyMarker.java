package unnamed;

/**
 * This class has no members. It exists only as a MarkerContract implementation.
 */
public final class EmptyMarker implements MarkerContract {
}
