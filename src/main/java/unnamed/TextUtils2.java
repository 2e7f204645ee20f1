package unnamed;

/**
 * A boxed text range under the name the text field files use (see {@link PackedRange}). SEED is
 * the companion's value that some callers read before the static helpers, as BASE is.
 */
public final class TextUtils2 extends PackedRange {
    public static final int SEED = BASE;

    public TextUtils2(long packed) {
        super(packed);
    }
}
