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

    /** Rejects input a path cannot take. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
