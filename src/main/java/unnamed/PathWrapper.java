package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** An android Path, with a scratch rectangle for adding rectangles, and the path operations. */
public final class PathWrapper {
    /** The path operations by number: difference, intersect, union, xor, reverse difference. */
    private static final Path.Op[] OPS = {Path.Op.DIFFERENCE, Path.Op.INTERSECT, Path.Op.UNION, Path.Op.XOR, Path.Op.REVERSE_DIFFERENCE};

    public final Path path;
    /** Made on first use and reused. */
    public RectF rect;

    public PathWrapper(Path path) {
        this.path = path;
    }

    /** Sets this path to first combined with second by the operation (1: their intersection); answers whether it worked. */
    public boolean op(PathWrapper first, PathWrapper second, int operation) {
        return this.path.op(first.path, second.path, OPS[operation]);
    }

    public void reset() {
        this.path.reset();
    }
}
