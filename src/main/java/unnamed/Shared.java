package unnamed;

/**
 * The type the list screens give the composer's empty marker ({@link ComposerConstants#EMPTY})
 * while they compare a remembered value with it; the marker is one (see {@link MarkerContract}).
 * The registry of loaded mappings is held under this name too; its members go beside.
 */
public interface Shared {
}
