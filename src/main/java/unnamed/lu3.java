package unnamed;

/** The extra colours local under its j21 name (e; an nb4, see AppTheme.shapes). */
public final class lu3 {
    public static final rn0 e = AppTheme.shapes;

    private lu3() {
    }
}
