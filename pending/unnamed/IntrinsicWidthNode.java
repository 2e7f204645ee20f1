/*
 * Layout modifier node that sizes its child to the child's own min or max intrinsic width, chosen
 * by sizeMode, and treats every value other than Min as max. U and h answer intrinsic queries the
 * same way, and calculateContentConstraints turns that width into a fixed-width, free-height
 * constraint.
 */
package unnamed;

public final class IntrinsicWidthNode extends IntrinsicNodeBase {
    public boolean enforced;
    public IntrinsicSizeMode sizeMode;

    public IntrinsicWidthNode(byte kind) {
        super(kind);
    }

    @Override
    public final int U(IntrinsicScope scope, MeasuredChild measurable, int height) {
        if (sizeMode == IntrinsicSizeMode.Min) {
            return measurable.minIntrinsicWidth(height);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int h(IntrinsicScope scope, MeasuredChild measurable, int height) {
        if (sizeMode == IntrinsicSizeMode.Min) {
            return measurable.minIntrinsicWidth(height);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final long calculateContentConstraints(MeasuredChild measurable, long constraints) {
        // Measured at the incoming max height; a negative width is clamped to 0, so the check that
        // follows cannot fail. Example: an intrinsic width of 120 gives width 120 to 120 and
        // height 0 to Integer.MAX_VALUE.
        int iW = sizeMode == IntrinsicSizeMode.Min ? measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints))
                : measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        if (iW < 0) {
            iW = 0;
        }
        if (!(iW >= 0)) {
            Preconditions.throwIllegalArgument(
                    "width must be >= 0");
        }
        return ConstraintsFactory.create(iW, iW, 0, 2147483647);
    }

    @Override
    public final boolean getEnforceIncoming() {
        return enforced;
    }}
