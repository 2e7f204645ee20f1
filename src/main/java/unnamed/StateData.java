package unnamed;

/** The record of a {@link StateHolder}: the value it holds. */
public final class StateData extends StateRecord {
    public Object value;

    public StateData(Object value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public void assign(StateRecord other) {
        this.value = ((StateData) other).value;
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new StateData(this.value, snapshotId);
    }
}
