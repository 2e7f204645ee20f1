package unnamed;

/** The marker type that {@link EmptyMarker3} exists to be; it declares no members. */
public interface MarkerInterface {
}
