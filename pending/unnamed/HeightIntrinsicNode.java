/*
 * Layout node that sizes its child to the child's intrinsic height at the available width.
 * sizeMode picks the min or max intrinsic height. measure turns that height into a constraint of
 * fixed height with unbounded width. The intrinsic height queries follow the same Min/Max choice,
 * and the max intrinsic width query passes straight through to the child.
 */
package unnamed;

public final class HeightIntrinsicNode extends IntrinsicSizeNode {
    public IntrinsicSize sizeMode;
    public boolean enforced;

    @Override
    public final int maxIntrinsicWidth(JobState scope, Measurable measurable, int i) {
        return measurable.maxWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(JobState scope, Measurable measurable, int i) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return measurable.minHeight(i);
        }
        return measurable.maxHeight(i);
    }

    @Override
    public final long measure(Measurable measurable, long j) {
        int h;
        if (this.sizeMode == IntrinsicSize.Min) {
            h = measurable.minHeight(BitUtil.maxWidth(j));
        } else {
            h = measurable.maxHeight(BitUtil.maxWidth(j));
        }
        if (h < 0) {
            h = 0;
        }
        if (h < 0) {
            Preconditions.fail("height must be >= 0");
        }
        // Width may range from 0 to Integer.MAX_VALUE, and both height bounds are h. For example,
        // a child whose min height at the incoming max width is 48 gets a fixed height of 48.
        return ConstraintsFactory.create(0, Integer.MAX_VALUE, h, h);
    }

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public final int maxIntrinsicHeight(JobState scope, Measurable measurable, int i) {
        if (this.sizeMode == IntrinsicSize.Min) {
            return measurable.minHeight(i);
        }
        return measurable.maxHeight(i);
    }

    public HeightIntrinsicNode(byte b) {
        super(b);
    }
}
