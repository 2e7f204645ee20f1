package unnamed;

/** A layout node's layout state (UiNode.layoutDelegate): its measure delegate. */
public final class UiNodeLayout {
    public final UiNodeMeasure measureDelegate = new UiNodeMeasure();
}
