/*
 * Single-use builder for a VectorImage. groupStack starts with the root group, and addPath appends
 * a PathEntry to whichever group is on top. build folds every open group above the root into its
 * parent as a GroupNode, turns the root into the image's root node and marks the builder consumed.
 * From then on, both addPath and build route to StateChecks.fail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorImageBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final GroupParams root;
    public final ArrayList groupStack;
    public boolean isConsumed;

    // Set bits of the mask select the default value for the matching argument.
    public VectorImageBuilder(String str, float f, float f2, float f3, float f4, long j, int i, boolean z, int i2) {
        // Mask bits pick defaults: 1 name, 32 tint, 64 blend mode, 128 autoMirror. For example,
        // mask 96 takes BasicColors.g and blend mode 5, and keeps the given name and autoMirror.
        j = (i2 & 32) != 0 ? BasicColors.g : j;
        // Mask bits 2, 4, 8 and 16 are not consulted; the four sizes are always taken as given.
        str = (i2 & 1) != 0 ? "" : str;
        i = (i2 & 64) != 0 ? 5 : i;
        z = (i2 & 128) != 0 ? false : z;
        this.name = str;
        this.defaultWidth = f;
        this.defaultHeight = f2;
        this.viewportWidth = f3;
        this.viewportHeight = f4;
        this.tintColor = j;
        this.tintBlendMode = i;
        this.autoMirror = z;
        ArrayList arrayList = new ArrayList();
        this.groupStack = arrayList;
        // The root group is both index 0 of groupStack and the root field, so build can still
        // reach it after popping everything above it.
        GroupParams rootGroup = new GroupParams(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        this.root = rootGroup;
        arrayList.add(rootGroup);
    }

    // Adds a path with default styling to the innermost open group.
    public static void addPath(VectorImageBuilder builder, ArrayList arrayList, Object paintSource) {
        // isConsumed only turns true at the end of build, so any number of paths may be added
        // before then.
        if (builder.isConsumed) {
            StateChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList arrayList2 = builder.groupStack;
        ((GroupParams) arrayList2.get(arrayList2.size() - 1)).children.add(new PathEntry("", arrayList, 0, paintSource, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final VectorImage build() {
        if (this.isConsumed) {
            StateChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Groups are popped from the top so each becomes a child of the one below. For a stack
        // [root, A, B], B joins A's children, then A, now holding B, joins root's children,
        // leaving [root].
        while (true) {
            ArrayList arrayList = this.groupStack;
            if (arrayList.size() <= 1) {
                break;
            }
            if (this.isConsumed) {
                StateChecks.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            GroupParams group = (GroupParams) arrayList.remove(arrayList.size() - 1);
            GroupParams parent = (GroupParams) arrayList.get(arrayList.size() - 1);
            // The new GroupNode goes after the parent's existing children and is passed the popped
            // group's children list itself.
            parent.children.add(new GroupNode(group.name, group.rotation, group.pivotX, group.pivotY, group.scaleX, group.scaleY, group.translationX, group.translationY, group.clipPathData, group.children));
        }
        GroupParams rootGroup = this.root;
        String str = rootGroup.name;
        float f = rootGroup.rotation;
        float f2 = rootGroup.pivotX;
        float f3 = rootGroup.pivotY;
        float f4 = rootGroup.scaleX;
        float f5 = rootGroup.scaleY;
        float f6 = rootGroup.translationX;
        float f7 = rootGroup.translationY;
        List list = rootGroup.clipPathData;
        ArrayList arrayList2 = rootGroup.children;
        GroupNode rootNode = new GroupNode(str, f, f2, f3, f4, f5, f6, f7, list, arrayList2);
        VectorImage image = new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootNode, this.tintColor, this.tintBlendMode, this.autoMirror);
        // The flag is set only after the image is created, so if anything earlier throws, the
        // builder is not marked consumed.
        this.isConsumed = true;
        return image;
    }
}
