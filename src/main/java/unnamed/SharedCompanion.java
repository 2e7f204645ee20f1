package unnamed;

/**
 * The type the selection screens give the composer's empty marker ({@link ComposerConstants#EMPTY})
 * while they compare a remembered value with it; the marker is one (see {@link MarkerContract}).
 * An owner's companion is held under this name too; its members go beside.
 */
public interface SharedCompanion {
}
