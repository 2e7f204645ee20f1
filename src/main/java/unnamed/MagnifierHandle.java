package unnamed;

/** A magnifier that a {@link MagnifierFactory} made; the first commit calls nothing on it yet. */
public interface MagnifierHandle {
}
