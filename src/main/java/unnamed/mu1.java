package unnamed;

/** Measure result under its short name (LayoutFactory, CellLayout); see MeasureResult. */
public interface mu1 extends MeasureResult {
}
