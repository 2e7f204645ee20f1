/*
 * Gives a rectangle's outline a rounded corner at each of its four corners, with every radius
 * stored either in dp or as a percent of the shorter side. outline turns each stored value into
 * pixels through radiusPx, chooses which side the start and end corners sit on from the layout
 * direction, and builds an Android Path from the result. The two shared constants cover the plain
 * rectangle and the pill or circle. equals and hashCode compare the four corner values together
 * with the unit flag.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners: each corner's radius in dp, or (percent) in percent of the
 * shorter side, capped at half of it. No rounding is the plain rectangle; 50 percent on every
 * corner is the pill or circle.
 */
public class RoundedShape extends yv2 implements Shape, ShapeSpec, n61 {
    public static final RoundedShape RECTANGLE = new RoundedShape(0f, 0f, 0f, 0f, false);
    public static final RoundedShape PILL = new RoundedShape(50f, 50f, 50f, 50f, true);

    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean percent;

    public RoundedShape(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** Every corner rounded by radius dp. */
    public RoundedShape(float radius) {
        this(radius, radius, radius, radius, false);
    }

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }

    private float radiusPx(float corner, float shorter, Density2 density) {
        // A percent corner scales the shorter side, for example 50 percent of 100 px gives 50 px.
        // A dp corner scales by the density, for example 8 dp at density 2.5 gives 20 px.
        float px = this.percent ? shorter * corner / 100f : corner * density.getDensity();
        // The result is clamped to the range from 0 to half the shorter side. With a shorter side
        // of 100, 80 px becomes 50 px and -4 px becomes 0.
        return Math.max(0f, Math.min(px, shorter / 2f));
    }

    @Override
    public Path outline(float width, float height, LayoutDirection layoutDirection, Density2 density) {
        float shorter = Math.min(width, height);
        float topStart = radiusPx(this.topStart, shorter, density);
        float topEnd = radiusPx(this.topEnd, shorter, density);
        float bottomEnd = radiusPx(this.bottomEnd, shorter, density);
        float bottomStart = radiusPx(this.bottomStart, shorter, density);
        // Any direction other than Rtl is laid out left to right. In Rtl the start corners sit on
        // the right, so topLeft takes topEnd.
        boolean ltr = layoutDirection != LayoutDirection.Rtl;
        float topLeft = ltr ? topStart : topEnd;
        float topRight = ltr ? topEnd : topStart;
        float bottomRight = ltr ? bottomEnd : bottomStart;
        float bottomLeft = ltr ? bottomStart : bottomEnd;
        Path path = new Path();
        // addRoundRect takes x and y radius pairs clockwise from the top left. Each pair repeats
        // one value, so every corner is a circular arc.
        path.addRoundRect(new RectF(0f, 0f, width, height),
                new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RoundedShape)) {
            return false;
        }
        RoundedShape shape = (RoundedShape) other;
        // The unit flag is part of equality, so 50 percent and 50 dp are different shapes.
        return shape.topStart == this.topStart && shape.topEnd == this.topEnd && shape.bottomEnd == this.bottomEnd
                && shape.bottomStart == this.bottomStart && shape.percent == this.percent;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.topStart);
        result = result * 31 + Float.hashCode(this.topEnd);
        result = result * 31 + Float.hashCode(this.bottomEnd);
        result = result * 31 + Float.hashCode(this.bottomStart);
        return result * 31 + Boolean.hashCode(this.percent);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + this.topStart + ", " + this.topEnd + ", " + this.bottomEnd + ", " + this.bottomStart + (this.percent ? "%)" : "dp)");
    }
}
