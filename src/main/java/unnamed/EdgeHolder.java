package unnamed;

import android.widget.EdgeEffect;

/**
 * The stretch-overscroll of a scroller: its edges (EdgeFlags) and the size of its container
 * (packed, width high; ColorUtil's unspecified until measured). A pull hands a delta (packed
 * x, y in pixels) to one edge as a fraction of the container and answers the part the edge
 * took, in pixels; the whole delta while the edge stays stretched. invalidate asks the host to
 * redraw (onInvalidate, when set).
 */
public final class EdgeHolder {
    public final EdgeFlags flags;
    public long containerSize = ColorUtil.UNSPECIFIED;
    public boolean initialized;
    public Runnable onInvalidate;

    public EdgeHolder(EdgeFlags flags) {
        this.flags = flags;
    }

    private float width() {
        return (int) (this.containerSize >> 32);
    }

    private float height() {
        return (int) this.containerSize;
    }

    public float pullTop(long delta) {
        float displacement = Dimension.x(delta) / width();
        float pull = Dimension.y(delta) / height();
        EdgeEffect edge = this.flags.topEdge();
        float consumed = edge.onPullDistance(pull, displacement) * height();
        return edge.getDistance() == 0.0F ? consumed : Dimension.y(delta);
    }

    public float pullBottom(long delta) {
        float displacement = Dimension.x(delta) / width();
        float pull = -Dimension.y(delta) / height();
        EdgeEffect edge = this.flags.bottomEdge();
        float consumed = -edge.onPullDistance(pull, 1.0F - displacement) * height();
        return edge.getDistance() == 0.0F ? consumed : Dimension.y(delta);
    }

    public float pullLeft(long delta) {
        float displacement = Dimension.y(delta) / height();
        float pull = Dimension.x(delta) / width();
        EdgeEffect edge = this.flags.leftEdge();
        float consumed = edge.onPullDistance(pull, 1.0F - displacement) * width();
        return edge.getDistance() == 0.0F ? consumed : Dimension.x(delta);
    }

    public float pullRight(long delta) {
        float displacement = Dimension.y(delta) / height();
        float pull = -Dimension.x(delta) / width();
        EdgeEffect edge = this.flags.rightEdge();
        float consumed = -edge.onPullDistance(pull, displacement) * width();
        return edge.getDistance() == 0.0F ? consumed : Dimension.x(delta);
    }

    /** Lets every stretched or showing edge go back. */
    public void release() {
        EdgeEffect[] edges = {this.flags.left, this.flags.top, this.flags.right, this.flags.bottom};
        for (EdgeEffect edge : edges) {
            if (edge != null) {
                edge.onRelease();
            }
        }
    }

    public void invalidate() {
        if (this.onInvalidate != null) {
            this.onInvalidate.run();
        }
    }
}
