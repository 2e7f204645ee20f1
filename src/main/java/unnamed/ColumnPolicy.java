package unnamed;

/** The measure policy of a column: children one under another; see LinearPolicy. */
public final class ColumnPolicy extends LinearPolicy implements VerticalStackPolicy, DynamicMeasurePolicy, o20, BoxMeasure_Policy, ColumnLayoutPolicy, StackMeasurePolicy, Overlay {
    /** The policy of a column with the default arrangement (from the top) and alignment (start). */
    public static final ColumnPolicy DEFAULT = new ColumnPolicy(Arrangements.TOP, Layouts.START);

    public ColumnPolicy(Object verticalArrangement, Object horizontalAlignment) {
        super(true, verticalArrangement, horizontalAlignment);
    }

    @Override
    public String toString() {
        return "ColumnPolicy(" + this.arrangement + ", " + this.alignment + ")";
    }
}
