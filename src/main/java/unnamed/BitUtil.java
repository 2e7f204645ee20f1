package unnamed;

/**
 * Layout constraints packed into one long, and the helpers that read and build them. The layout
 * code clears and keeps bit ranges directly (for example {@code constraints & ~0x1FFFFFFFCL}
 * drops both minimums), so the layout is fixed: bits 0-1 pick how the 31 bits of each pair are
 * split between width and height; the minimum width starts at bit 2 and the minimum height right
 * after it; the maximum width plus one starts at bit 33 and the maximum height plus one right
 * after it, with 0 meaning unbounded.
 */
public final class BitUtil {
    /** An unbounded maximum. */
    public static final int INFINITY = Integer.MAX_VALUE;

    /** Width bits for each value of the two selector bits; height gets the rest of 31. */
    private static final int[] WIDTH_BITS = {13, 15, 16, 18};


    private static int widthBits(long constraints) {
        return WIDTH_BITS[(int) (constraints & 3L)];
    }

    private static int mask(int bits) {
        return (1 << bits) - 1;
    }

    private static int bitsNeeded(int size) {
        if (size < 0x1FFF) {
            return 13;
        }
        if (size < 0x7FFF) {
            return 15;
        }
        if (size < 0xFFFF) {
            return 16;
        }
        if (size < 0x3FFFF) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static int minWidth(long constraints) {
        return (int) (constraints >>> 2) & mask(widthBits(constraints));
    }

    public static int minHeight(long constraints) {
        int widthBits = widthBits(constraints);
        return (int) (constraints >>> (2 + widthBits)) & mask(31 - widthBits);
    }

    public static int maxWidth(long constraints) {
        int width = (int) (constraints >>> 33) & mask(widthBits(constraints));
        return width == 0 ? INFINITY : width - 1;
    }

    public static int maxHeight(long constraints) {
        int widthBits = widthBits(constraints);
        int height = (int) (constraints >>> (33 + widthBits)) & mask(31 - widthBits);
        return height == 0 ? INFINITY : height - 1;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    /** A width kept within the constraints. */
    public static int constrainWidth(long constraints, int width) {
        return Math.max(minWidth(constraints), Math.min(width, maxWidth(constraints)));
    }

    /** A height kept within the constraints. */
    public static int constrainHeight(long constraints, int height) {
        return Math.max(minHeight(constraints), Math.min(height, maxHeight(constraints)));
    }

    /** Packs the four values without checking them. */
    public static long createUnchecked(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthBits = bitsNeeded(maxWidth == INFINITY ? minWidth : maxWidth);
        int heightBits = bitsNeeded(maxHeight == INFINITY ? minHeight : maxHeight);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + minWidth + ".." + maxWidth
                    + " and a height of " + minHeight + ".." + maxHeight + " in Constraints");
        }
        long selector = widthBits == 13 ? 0L : widthBits == 15 ? 1L : widthBits == 16 ? 2L : 3L;
        long maxWidthValue = maxWidth == INFINITY ? 0L : maxWidth + 1L;
        long maxHeightValue = maxHeight == INFINITY ? 0L : maxHeight + 1L;
        return selector | (long) minWidth << 2 | (long) minHeight << (2 + widthBits)
                | maxWidthValue << 33 | maxHeightValue << (33 + widthBits);
    }

    /** Packs the four values; the maximums may not be below the minimums, which are not negative. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ")");
        }
        if (maxHeight < minHeight) {
            throw new IllegalArgumentException("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ")");
        }
        if (minWidth < 0 || minHeight < 0) {
            throw new IllegalArgumentException("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0");
        }
        return createUnchecked(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Exactly width by height. */
    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    /**
     * Constraints with defaults: each set bit of mask leaves its value at the default (bit 0
     * minWidth 0, bit 1 maxWidth unbounded, bit 2 minHeight 0, bit 3 maxHeight unbounded).
     */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** A copy of constraints: each set bit of mask keeps that value (bits as in create). */
    public static long copy(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(constraints) : minWidth, (mask & 2) != 0 ? maxWidth(constraints) : maxWidth,
                (mask & 4) != 0 ? minHeight(constraints) : minHeight, (mask & 8) != 0 ? maxHeight(constraints) : maxHeight);
    }

    /** maxWidth, minHeight, maxHeight and copy under the names the app bar and label policies call. */
    public static int getMaxWidth(long constraints) {
        return maxWidth(constraints);
    }

    public static int getMinHeight(long constraints) {
        return minHeight(constraints);
    }

    public static int getMaxHeight(long constraints) {
        return maxHeight(constraints);
    }

    public static long copyConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }

    /** Packs a width and a height, width in the high 32 bits. */
    public static long packSize(int width, int height) {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    // ---- the constraints boxed, as layout modifier blocks get them ----

    public final long value;

    public BitUtil(long value) {
        this.value = value;
    }

    /** copy under the name some layout blocks call it. */
    public static long createConstraints(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return copy(constraints, minWidth, maxWidth, minHeight, maxHeight, mask);
    }
}
