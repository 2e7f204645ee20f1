package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A multi-content policy as a node's measure policy: the node's children are the slot nodes that
 * ListUtilsKt.combine emits, one a slot; each slot's list holds its node, or nothing when the
 * slot composed no content, so that the policy sees an absent slot as an empty list.
 */
public final class MultiMeasureAdapter implements IntrinsicMeasurePolicy {
    public final MultiMeasurePolicy policy;

    public MultiMeasureAdapter(MultiMeasurePolicy policy) {
        this.policy = policy;
    }

    @Override
    public MeasureResult measure(LayoutFactory scope, List measurables, long constraints) {
        ArrayList<List> slots = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            boolean empty = measurable instanceof ComposeUiNode && ((ComposeUiNode) measurable).children.isEmpty();
            slots.add(empty ? Collections.emptyList() : Collections.singletonList(measurable));
        }
        return this.policy.measure(scope, slots, constraints);
    }
}
