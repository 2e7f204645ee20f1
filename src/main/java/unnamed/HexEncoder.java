package unnamed;

/** Writes bytes of a long as lowercase hex digits, as {@link Uuid#toString} lays out its groups. */
public final class HexEncoder {
    private static final byte[] DIGITS = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    private HexEncoder() {
    }

    /**
     * Writes bytes startByte (inclusive) to endByte (exclusive) of value, counted from the most
     * significant byte, as two hex digits each into dst from dstOffset on.
     */
    public static void encodeHex(long value, byte[] dst, int dstOffset, int startByte, int endByte) {
        int at = dstOffset;
        for (int i = startByte; i < endByte; i++) {
            int b = (int) (value >>> (8 * (7 - i))) & 0xff;
            dst[at++] = DIGITS[b >>> 4];
            dst[at++] = DIGITS[b & 0xf];
        }
    }
}
