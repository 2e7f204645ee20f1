package unnamed;

/** A box's measure policy, under the name some screens hold it by (BoxMeasurePolicy is one). */
public interface BoxPolicy extends MeasurePolicy {
}
