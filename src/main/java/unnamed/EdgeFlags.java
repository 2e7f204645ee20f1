package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * The four edge effects of a scroller, each made on first use (ResettingEdgeEffect). An edge is
 * stretched while its effect has a pull distance, and visible until its effect has finished.
 */
public final class EdgeFlags {
    private final Context context;
    public EdgeEffect left;
    public EdgeEffect top;
    public EdgeEffect right;
    public EdgeEffect bottom;

    public EdgeFlags(Context context) {
        this.context = context;
    }

    public static boolean isStretched(EdgeEffect edge) {
        return edge != null && edge.getDistance() != 0.0F;
    }

    public static boolean isVisible(EdgeEffect edge) {
        return edge != null && !edge.isFinished();
    }

    public EdgeEffect leftEdge() {
        if (this.left == null) {
            this.left = new ResettingEdgeEffect(this.context);
        }
        return this.left;
    }

    public EdgeEffect topEdge() {
        if (this.top == null) {
            this.top = new ResettingEdgeEffect(this.context);
        }
        return this.top;
    }

    public EdgeEffect rightEdge() {
        if (this.right == null) {
            this.right = new ResettingEdgeEffect(this.context);
        }
        return this.right;
    }

    public EdgeEffect bottomEdge() {
        if (this.bottom == null) {
            this.bottom = new ResettingEdgeEffect(this.context);
        }
        return this.bottom;
    }
}
