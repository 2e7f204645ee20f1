package unnamed;

/**
 * The type the list screens give the composer's empty marker ({@link ComposerConstants#EMPTY})
 * while they compare a remembered value with it; the marker is one (see {@link MarkerContract}).
 * The registry of loaded mappings is held under this name too; its members go beside.
 */
public interface Shared {
    /** Registers a loaded list of offered definition languages in the registry ({@link Mappings#registry}). */
    static void register(java.util.List list) {
        Mappings.FLOW.register(list);
    }
}
