package unnamed;

/** Path segment that closes the current contour. */
public final class Close extends PathSegment {
    public static final Close INSTANCE = new Close();

    private Close() {
        super(3);
    }
}
