/*
 * Holds one group of an image spec exactly as the builder passes it in; nothing is checked or
 * defaulted here, and every field is final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A group of a vector image's spec: its transform about the pivot, its clip path and its children (VectorNodes). */
public class VectorGroupSpec extends VectorNode {
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    /**
     * Stored as given, not copied.
     */
    public final List clipPathData;
    public final ArrayList children;

    public VectorGroupSpec(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY,
            List clipPathData, ArrayList children) {
        this.name = name;
        this.rotation = rotation;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPathData = clipPathData;
        // The caller's list itself is kept, so adding to it later also changes this group's
        // children.
        this.children = children;
    }
}
