package unnamed;

/** A placed layout's coordinates (AnchorCoordinates is the host's): whether it is still in the tree. */
public interface LayoutCoordinates {
    boolean isAttached();
}
