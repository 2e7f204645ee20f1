package unnamed;

/**
 * A measure policy of a layout with several content slots: its measurables are one list a slot,
 * in slot order (see MultiMeasureAdapter, which hands them over so).
 */
public interface MultiMeasurePolicy extends MeasurePolicy {
}
