package unnamed;

/** The fixed arrangements as the j21 files read them: b start, d top, e centre, g space between. */
public final class o54 {
    public static final Arrangements b = Arrangements.START;
    public static final Arrangements d = Arrangements.TOP;
    public static final Arrangements e = Arrangements.CENTER;
    public static final Arrangements g = Arrangements.SPACE_BETWEEN;

    private o54() {
    }
}
