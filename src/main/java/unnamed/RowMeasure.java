package unnamed;

/** The measure policy of a row with an arrangement and a vertical alignment (see LinearPolicy). */
public final class RowMeasure extends LinearPolicy {
    public RowMeasure(Object horizontalArrangement, Object verticalAlignment) {
        super(false, horizontalArrangement, verticalAlignment);
    }
}
