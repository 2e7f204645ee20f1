/*
 * A type that produces a MeasureResult from a MeasureInput.
 */
package unnamed;

public interface Measurable extends MeasureSource {
    MeasureResult measure(MeasureInput input);
}
