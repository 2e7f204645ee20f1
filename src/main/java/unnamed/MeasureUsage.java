/*
 * Three cases for where a measurement was used: in the measure block, in the layout block, or not
 * used at all.
 */
package unnamed;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed;

    MeasureUsage() {}
}
