package unnamed;

/**
 * The review screen's "more" menu handlers on its Boolean expanded state (ReviewContentLambda kind
 * 1 builds them under the name ActionLambda, whose first-commit class is another lambda on a
 * visibility transition): kind 5 opens the menu, kind 6 closes it.
 */
public final class ExpandedToggle implements Action {
    public final MutableValue state;
    public final byte kind;

    public ExpandedToggle(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 5);
        return UnitValue.INSTANCE;
    }
}
