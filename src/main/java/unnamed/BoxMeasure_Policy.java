package unnamed;

/** A column's measure policy under the name the review end sheet holds it by; every ColumnPolicy is one. */
public interface BoxMeasure_Policy extends MeasureRule {
}
