package unnamed;

/** The measure policy of a row with an arrangement and the default (top) alignment; see LinearPolicy. */
public final class RowMeasurePolicy extends LinearPolicy {
    public RowMeasurePolicy(Object horizontalArrangement) {
        super(false, horizontalArrangement, Layouts.TOP);
    }
}
