/*
 * Value type for one path segment with four float offsets, passing 1 to PathSegment. hashCode
 * folds the offsets in declaration order through hashFloat with multiplier 31, and toString prints
 * each by name.
 */
package unnamed;

public final class RelativeQuadToSegment extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadToSegment(float f, float f2, float f3, float f4) {
        super(1);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment relativeQuadToSegment = (RelativeQuadToSegment) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which matches
        // Float.hashCode so that equal segments hash alike.
        return Float.compare(this.dx1, relativeQuadToSegment.dx1) == 0 && Float.compare(this.dy1, relativeQuadToSegment.dy1) == 0 && Float.compare(this.dx2, relativeQuadToSegment.dx2) == 0 && Float.compare(this.dy2, relativeQuadToSegment.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy2) + ComposeLayoutSetter.hashFloat(this.dx2, ComposeLayoutSetter.hashFloat(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return ComposeLayoutSetter.builderWithFloats("RelativeQuadTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=") + this.dx2 + ", dy2=" + this.dy2 + ")";
    }
}
