package unnamed;

/** A measure policy under another name the screens use; see MeasurePolicy. */
public interface LayoutPolicy extends MeasurePolicy {
}
