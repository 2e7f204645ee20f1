package unnamed;

/**
 * A text range packed in a long (start in the high 32 bits, end in the low 32; see
 * {@link TextUtils#packRange}). BASE is the companion's value that the packing helpers read.
 */
public final class PackedRange {
    public static final int BASE = 0;

    private PackedRange() {
    }
}
