package unnamed;

import android.graphics.Path;

/** Path helpers under the name some files call them by. Others add beside. */
public final class Paths {
    private Paths() {
    }

    /** A new empty path. */
    public static PathWrapper obtain() {
        return new PathWrapper(new Path());
    }

    /** A new empty path to add shapes to (the photo overlay's clip). */
    public static ShapePath create() {
        return new ShapePath();
    }

    /** Rejects input a path cannot take. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
