/*
 * Holds one arc segment as seven immutable values: two radii, theta, two flags and the start
 * point. It gets value semantics from a field-by-field equals, a matching hashCode and a toString
 * that lists every field.
 */
package unnamed;

/**
 * Path segment describing an elliptical arc.
 */
public final class ArcTo extends PathSegment {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;


    public ArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean stopAfterHalfTurn, boolean clockwise, float arcStartX, float arcStartY) {
        // The fourth constructor argument is stored as isMoreThanHalf and the fifth as
        // isPositiveArc.
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = stopAfterHalfTurn;
        this.isPositiveArc = clockwise;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcTo)) {
            return false;
        }
        ArcTo arcTo = (ArcTo) obj;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart,
        // which agrees with the bit-based Float.hashCode used in hashCode.
        if (Float.compare(this.horizontalEllipseRadius, arcTo.horizontalEllipseRadius) != 0 || Float.compare(this.verticalEllipseRadius, arcTo.verticalEllipseRadius) != 0 || Float.compare(this.theta, arcTo.theta) != 0 || this.isMoreThanHalf != arcTo.isMoreThanHalf || this.isPositiveArc != arcTo.isPositiveArc || Float.compare(this.arcStartX, arcTo.arcStartX) != 0 || Float.compare(this.arcStartY, arcTo.arcStartY) != 0) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from horizontalEllipseRadius's hash
        // times 31, with 31 passed to each helper step and arcStartY's hash added last, so every
        // field compared in equals contributes.
        return Float.hashCode(this.arcStartY) + Strings.addFloatHash(this.arcStartX, HashUtils.addBooleanHash(HashUtils.addBooleanHash(Strings.addFloatHash(this.theta, Strings.addFloatHash(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
    }


    @Override
    public final String toString() {
        // Fields print in declaration order inside ArcTo(...).
        StringBuilder builder = Strings.builderOfFloats("ArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
        builder.append(this.theta);
        builder.append(", isMoreThanHalf=");
        builder.append(this.isMoreThanHalf);
        builder.append(", isPositiveArc=");
        builder.append(this.isPositiveArc);
        builder.append(", arcStartX=");
        builder.append(this.arcStartX);
        builder.append(", arcStartY=");
        builder.append(this.arcStartY);
        builder.append(')');
        return builder.toString();
    }
}
