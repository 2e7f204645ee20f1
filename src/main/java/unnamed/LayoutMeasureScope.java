package unnamed;

/** The measure scope that made a LayoutResult; t is its placement scope, read when the result places. */
public class LayoutMeasureScope {
    public ix1 t;
}
