package unnamed;

/** A measure policy under the name the screens keep box policies in; see MeasurePolicy. */
public interface MeasureRule extends MeasurePolicy {
}
