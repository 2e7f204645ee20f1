package unnamed;

/** A node's measure policy under the name the flow layout holds it by; see MeasurePolicy. */
public interface MeasureLogic extends MeasurePolicy {
}
