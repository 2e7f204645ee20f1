package unnamed;

/** A modifier node told when it leaves the layout tree. */
public interface NodeCallbacks {
    default void onDetached() {
    }
}
