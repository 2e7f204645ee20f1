package unnamed;

/**
 * A measured child under its short name. Measurable.measure returns this, the lowest of the
 * names, so the result can be kept under any of them; see Brush.
 */
public abstract class se2 extends MeasuredBox {
}
