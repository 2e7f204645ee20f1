package unnamed;

/**
 * A mutable int state as the j21 files make it (mutableIntStateOf): the value lives in a snapshot
 * state, so a composition that reads it (h or getIntValue) is recomposed when it changes.
 */
public class SnapshotIntState implements MutableIntState {
    private final StateHolder state;

    public SnapshotIntState(int value) {
        this.state = h54.y(value);
    }

    /** The value (getIntValue under its short name). */
    public int h() {
        return getIntValue();
    }

    @Override
    public int getIntValue() {
        return ((Number) this.state.getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        this.state.setValue(value);
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(Object value) {
        this.state.setValue(value);
    }
}
