/*
 * Applied to a LayoutScope, packs the bit patterns of the two stored floats into one long, x in
 * the upper half and y in the lower, and wraps it in a DurationMillis; mode selects between
 * identical branches.
 */
package unnamed;

public final class OffsetPacker implements Invokable {
    public final byte mode;
    public final float x;
    public final float y;

    public OffsetPacker(float f, float f2, byte b) {
        this.mode = b;
        this.x = f;
        this.y = f2;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.mode;
        float f = this.x;
        float f2 = this.y;
        LayoutScope layoutScope = (LayoutScope) obj;
        // x in the high 32 bits, y in the low 32 bits
        switch (b) {
            case 0:
                // getClass() serves only to throw on a null scope; the scope is not otherwise
                // used.
                layoutScope.getClass();
                return new DurationMillis((RoundingUtil.floatBits(f2) & 4294967295L) | ((long) RoundingUtil.floatBits(f) << 32));
            default:
                layoutScope.getClass();
                return new DurationMillis((RoundingUtil.floatBits(f2) & 4294967295L) | ((long) RoundingUtil.floatBits(f) << 32));
        }
    }
}
