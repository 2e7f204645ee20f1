package unnamed;

/** A dp offset packed in a long (x in the high 32 bits, y in the low, as floats) as text: "(x.dp, y.dp)". */
public final class DpOffsets {
    private DpOffsets() {
    }

    public static String format(long offset) {
        return "(" + DpValues.toDpString(Float.intBitsToFloat((int) (offset >> 32))) + ", "
                + DpValues.toDpString(Float.intBitsToFloat((int) offset)) + ")";
    }
}
