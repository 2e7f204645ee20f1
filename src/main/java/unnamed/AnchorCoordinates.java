package unnamed;

/**
 * Where a placed layout node sits (Compose's LayoutCoordinates): handed to an onPositioned
 * callback so that a caller can measure one node against another.
 */
public final class AnchorCoordinates implements LayoutCoordinates {
    public final ComposeUiNode node;

    public AnchorCoordinates(ComposeUiNode node) {
        this.node = node;
    }

    /** True while the node is in a host view's tree. */
    @Override
    public boolean isAttached() {
        return this.node.owner != null;
    }

    /**
     * The point relative (a packed offset in source's space) in this node's space, packed as an
     * offset: source's position, plus relative, minus this node's position.
     */
    public long offsetFrom(AnchorCoordinates source, long relative) {
        long from = PopupLayer.positionInRoot(source.node);
        long to = PopupLayer.positionInRoot(this.node);
        // positionInRoot packs whole pixels as ints, x high.
        float x = (int) (from >> 32) - (int) (to >> 32) + PackedOffset.x(relative);
        float y = (int) from - (int) to + PackedOffset.y(relative);
        return PackedOffset.of(x, y);
    }
}
