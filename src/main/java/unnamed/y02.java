package unnamed;

/** Measure result under another short name (LayoutResult); see MeasureResult. */
public interface y02 extends mu1 {
}
