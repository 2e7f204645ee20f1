package unnamed;

/**
 * The type some screens give the composer's empty marker ({@link ComposerConstants#EMPTY}) while
 * they compare a remembered value with it; the marker is one (see {@link MarkerContract}).
 */
public interface EmptySlot {
}
