package unnamed;

/** Packs a DpSize: the width's float bits in the high 32 bits, the height's in the low 32 (see DpSizes). */
public final class SizePacking {
    private SizePacking() {
    }

    public static long pack(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
