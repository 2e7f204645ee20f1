package unnamed;

/** The measure policy of a row: children side by side; see LinearPolicy. */
public final class RowPolicy extends LinearPolicy implements HorizontalStackPolicy, RowLayoutPolicy, State<RowPolicy> {
    /** The policy of a row with the default arrangement (from the start) and alignment (top). */
    public static final RowPolicy DEFAULT = new RowPolicy(Arrangements.START, Layouts.TOP);

    public RowPolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }

    /** Some screens hold the row's policy as a State (see StateKt.rowPolicy): it reads as itself. */
    @Override
    public RowPolicy getValue() {
        return this;
    }

    @Override
    public String toString() {
        return "RowPolicy(" + this.arrangement + ", " + this.alignment + ")";
    }
}
