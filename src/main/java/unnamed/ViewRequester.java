package unnamed;

/**
 * Brings a node into view in the scrolling column around it (BringIntoViewRequester): the node's
 * placement is handed to it (an onPositioned callback), and bringIntoView scrolls the nearest
 * vertical scroll above it so that the node, padded by some pixels, is in view.
 */
public final class ViewRequester implements ValueConsumer {
    private AnchorCoordinates coordinates;

    @Override
    public Object accept(Object coordinates) {
        this.coordinates = (AnchorCoordinates) coordinates;
        return Unit.INSTANCE;
    }

    public void bringIntoView(float padding, int height) {
        if (this.coordinates == null || !this.coordinates.isAttached()) {
            return;
        }
        ComposeUiNode target = this.coordinates.node;
        for (ComposeUiNode container = target.parent; container != null; container = container.parent) {
            for (ListNodeBase node : container.nodes) {
                if (node instanceof ScrollNode && ((ScrollNode) node).vertical) {
                    ScrollOffsetState state = ((ScrollNode) node).state;
                    long offset = new AnchorCoordinates(target).offsetFrom(new AnchorCoordinates(container), 0L);
                    float top = -PackedOffset.y(offset) - padding;
                    float bottom = top + Math.max(height, target.getHeight()) + 2 * padding;
                    int viewport = container.getHeight();
                    if (top < state.getValue()) {
                        state.scrollTo((int) top);
                    } else if (bottom > state.getValue() + viewport) {
                        state.scrollTo((int) (bottom - viewport));
                    }
                    return;
                }
            }
        }
    }
}
