package unnamed;

/** The row measure policy as the j21 files ask for it; see RowPolicy. */
public final class cw2 {
    private cw2() {
    }

    public static RowPolicy a(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowPolicy(horizontalArrangement, verticalAlignment);
    }
}
