package unnamed;

/** The measure policy of a row: children side by side; see LinearPolicy. */
public final class RowPolicy extends LinearPolicy implements HorizontalStackPolicy, dw2 {
    /** The policy of a row with the default arrangement (from the start) and alignment (top). */
    public static final RowPolicy DEFAULT = new RowPolicy(Arrangements.START, Layouts.TOP);

    public RowPolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }

    @Override
    public String toString() {
        return "RowPolicy(" + this.arrangement + ", " + this.alignment + ")";
    }
}
