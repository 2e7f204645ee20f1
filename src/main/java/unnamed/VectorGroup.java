package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector painter's live tree: its transform (rebuilt when isMatrixDirty), its clip
 * path (rebuilt when isClipPathDirty) and its children (VectorGroups and PathComponents).
 * invalidate tells the group's listener that it must be drawn again.
 */
public final class VectorGroup {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    public List clipPathData;
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;
    public final ArrayList children = new ArrayList();
    /** Told when the group changes, or null. */
    public Runnable invalidateListener;

    public void insertAt(int index, Object child) {
        if (index < this.children.size()) {
            this.children.add(index, child);
        } else {
            this.children.add(child);
        }
        invalidate();
    }

    public void invalidate() {
        Runnable listener = this.invalidateListener;
        if (listener != null) {
            listener.run();
        }
    }
}
