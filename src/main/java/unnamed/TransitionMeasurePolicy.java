package unnamed;

import java.util.List;

/** Lays out animated content's children on top of each other, placed by the scope's content alignment. */
public final class TransitionMeasurePolicy implements MeasurePolicy {
    public final TransitionScope scope;

    public TransitionMeasurePolicy(TransitionScope scope) {
        this.scope = scope;
    }

    @Override
    public MeasureResult measure(LayoutFactory factory, List measurables, long constraints) {
        return BoxLayouts.measurePolicy(this.scope.contentAlignment, false).measure(factory, measurables, constraints);
    }
}
