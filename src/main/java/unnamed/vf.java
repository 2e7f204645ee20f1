package unnamed;

/** A spaced arrangement's alignment as the p71 files build it: FunctionHelper's offset of that kind. */
public final class vf implements SpacedArrangementAlignment {
    private final FunctionHelper helper;

    public vf(byte kind) {
        this.helper = new FunctionHelper(kind);
    }

    @Override
    public int offset(int size, Extras direction) {
        return this.helper.offset(size, direction);
    }

    /** Throws for a kind the when over it does not list (as oh does for its callers). */
    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
