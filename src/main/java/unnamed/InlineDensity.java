/*
 * Packs a density and a font scale into one long by their raw float bits, and unpacks both again
 * to describe the pair.
 */
package unnamed;

public abstract class InlineDensity {

    public static final int ZERO = 0;
    public static final long DEFAULT_DENSITY = packDensity(
            Float.NaN, Float.NaN);

    // Packs density into the high 32 bits and font scale into the low 32 bits
    public static long packDensity(float density, float fontScale) {
        long high = ((long)Float.floatToRawIntBits(density)) << 32;
        // Masking stops sign extension: -1.0f has bits 0xBF800000, which as a long would fill the
        // high half with ones and corrupt the density.
        long low = (((long)Float.floatToRawIntBits(fontScale)) & 0xffffffffL);

        return high | low;
    }

    public static String describe(long density) {
        StringBuilder builder = new StringBuilder();

        // Shifting right by 32 and casting to int keeps only the density bits.
        float densityValue = Float.intBitsToFloat((int)(density >> 32));
        builder.append("InlineDensity(density=");
        builder.append(densityValue);

        long bits = density;
        float fontScaleValue = Float.intBitsToFloat((int)(bits & 0xffffffffL));

        builder.append(", fontScale=");
        builder.append(fontScaleValue);
        builder.append(")");

        return builder.toString();
    }
}
