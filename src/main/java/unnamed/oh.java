package unnamed;

/**
 * Failures under a short name (Kotlin's error, the exhausted when and a protobuf check); as an
 * object of a kind, a horizontal alignment of a spaced arrangement (kind 1: the start side).
 */
public final class oh implements HorizontalAlign {
    public final byte kind;

    private oh() {
        this.kind = 0;
    }

    public oh(byte kind) {
        this.kind = kind;
    }

    /** Kind 1 (and any other): the start side, left in Ltr and right in Rtl. */
    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? 0 : space - size;
    }

    /** Throws IllegalStateException with the message (Kotlin's error()). */
    public static void h(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws for a branch that the data should never reach (Kotlin's NoWhenBranchMatchedException). */
    public static void k() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalStateException with the message (a failed state check). */
    public static void p(String message) {
        throw new IllegalStateException(message);
    }
}
