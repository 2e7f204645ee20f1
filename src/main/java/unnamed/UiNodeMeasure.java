package unnamed;

/** A layout node's measure state: the z-index it was last placed with. */
public final class UiNodeMeasure {
    public float zIndex;
}
