package unnamed;

import java.util.List;

/**
 * Hands a flow layout's measuring to the layout node as its measure policy. Equal while it holds
 * the same logic, so the node keeps its policy when the flow layout recomposes unchanged.
 */
public final class MeasurePolicyAdapter implements MeasureLogic {
    public final FlowMeasureLogic logic;

    public MeasurePolicyAdapter(FlowMeasureLogic logic) {
        this.logic = logic;
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        return this.logic.measure(scope, measurables, constraints);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurePolicyAdapter && ((MeasurePolicyAdapter) other).logic == this.logic;
    }

    @Override
    public int hashCode() {
        return this.logic.hashCode();
    }
}
