/*
 * Draws in two colours within the drawing scope's size: a centred line in lightColor, and two
 * short lines in darkColor that meet at its lower end. Every point is packed into a long, with x
 * as float bits in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class RotatedDrawAction implements ValueConsumer {

    public final long lightColor;
    public final long darkColor;

    public RotatedDrawAction(final long lightColor, final long darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    // Draws a vertical stem down the centre, then an arrow head at its bottom end.
    @Override
    public final Object accept(Object receiver) {
        final DrawScope scope = (DrawScope) receiver;
        // Half the width, read from the high 32 bits of the packed size.
        final float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
        final float strokeWidth = scope.toPx(1.2F);
        // The low 32 bits are zero, which reads as y = 0, so the line starts at the top edge.
        final long topCenter = (long) Float.floatToRawIntBits(centerX) << 32;
        final float bottomY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(2.0F);
        final long bottomCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
        DrawScope.drawShape(scope, lightColor, topCenter, bottomCenter, strokeWidth, 0, null, 496);
        // Computed the same way as bottomY, so both arms start where the centred line ends.
        final float tipY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - scope.toPx(2.0F);
        final long tip = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(tipY) & 0xffffffffL;
        final float headSize = scope.toPx(7.0F);
        final int tipYBits = (int) (tip & 0xffffffffL);
        // Both arms rise by headSize and spread by headSize each way. If the height is 100 and
        // toPx gives 4 for 2 and 14 for 7, the tip is at y 96 and the arms end at (centerX ± 14,
        // 82).
        final float leftY = Float.intBitsToFloat(tipYBits) - headSize;
        final long leftX = Float.floatToRawIntBits(centerX - headSize);
        final long leftEnd = Float.floatToRawIntBits(leftY) & 0xffffffffL | leftX << 32;
        final long darkColor = this.darkColor;
        DrawScope.drawShape(scope, darkColor, tip, leftEnd, strokeWidth, 0, null, 496);
        final float rightY = Float.intBitsToFloat(tipYBits) - headSize;
        final long rightX = Float.floatToRawIntBits(centerX + headSize);
        DrawScope.drawShape(scope, darkColor, tip, Float.floatToRawIntBits(rightY) & 0xffffffffL | rightX << 32, strokeWidth, 0, null, 496);
        return Unit.INSTANCE;
    }
}
