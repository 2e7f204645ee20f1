package unnamed;

/**
 * A mutable int state (mutableIntStateOf) under the name the source editor sheet gives it: the
 * value lives in an {@link n92}, so a composition that reads it is recomposed when it changes.
 */
public final class MutableIntHolder implements MutableIntState {
    private final n92 state;

    public MutableIntHolder(int value) {
        this.state = new n92(value);
    }

    @Override
    public int getIntValue() {
        return this.state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        this.state.setIntValue(value);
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
