package unnamed;

import android.graphics.Path;

import java.util.Collections;
import java.util.List;

/**
 * A path of a vector painter's live tree: its data (the android path rebuilt when isPathDirty), its
 * fill and stroke (the stroke style rebuilt when isStrokeDirty) and its trim (when
 * isTrimPathDirty). invalidate tells the path's listener that it must be drawn again.
 */
public final class PathComponent {
    public List pathData = Collections.emptyList();
    public boolean isPathDirty = true;
    public final PathWrapper pathWrapper = new PathWrapper(new Path());
    public Object fill;
    public float fillAlpha = 1.0F;
    public Object stroke;
    public float strokeAlpha = 1.0F;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4.0F;
    public float trimPathStart;
    public float trimPathEnd = 1.0F;
    public float trimPathOffset;
    public boolean isStrokeDirty = true;
    public boolean isTrimPathDirty = true;
    /** Told when the path changes, or null. */
    public Runnable invalidateListener;

    public void invalidate() {
        Runnable listener = this.invalidateListener;
        if (listener != null) {
            listener.run();
        }
    }
}
