package unnamed;

/** Alignments a spaced arrangement moves its children by; kind 1 is the start (left in left-to-right). */
public final class AlignHelper implements HorizontalAlign {
    private static final HorizontalBias START = new HorizontalBias(-1f);

    public final byte kind;

    public AlignHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return START.align(size, space, layoutDirection);
    }

    /** A branch of a sealed type that no value reaches; see Check.unreachable. */
    public static void unreachable() {
        Check.unreachable();
    }
}
