package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A closed group of a vector image, under the name VectorImageBuilder builds it by; the same as {@link VectorGroupSpec}. */
public final class GroupNode extends VectorGroupSpec {
    public GroupNode(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY,
            float translationX, float translationY, List clipPathData, ArrayList children) {
        super(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
    }
}
