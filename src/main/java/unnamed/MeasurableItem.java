package unnamed;

/** A child measured for a lazy item (MemoryAccessor.resolveList); see Measurable. */
public interface MeasurableItem extends Measurable {
}
