package unnamed;

/**
 * What makes a {@link StateHolder} the mutable state that {@code mutableStateOf} makes: its value
 * lives in the holder's {@link StateData} record, is read through {@link SnapshotKit#s} (so composition
 * records the read) and written through {@link SnapshotKit#n} and {@link SnapshotKit#l} (so the scopes that read it
 * are invalidated). A value the policy finds equivalent to the current one is not written.
 */
public abstract class StateBase extends SnapshotStateBase implements ProviderHolder, MutableIntState, RetryCounter {
    private EqualityPolicy policy = EqualityPolicy.STRUCTURAL;

    /** Gives the state its first value and its policy; called once, right after it is made. */
    public final StateHolder init(Object value, EqualityPolicy policy) {
        StateHolder holder = (StateHolder) this;
        holder.state = new StateData(value, SnapshotKit.h().getId());
        this.policy = policy;
        return holder;
    }

    private StateData record() {
        return ((StateHolder) this).state;
    }

    @Override
    public Object getValue() {
        return ((StateData) SnapshotKit.s(record(), this)).value;
    }

    @Override
    public void setValue(Object value) {
        StateData current = (StateData) SnapshotKit.f(record());
        if (this.policy.equivalent(current.value, value)) {
            return;
        }
        Snapshot2 snapshot;
        synchronized (SnapshotKit.c) {
            snapshot = SnapshotKit.h();
            ((StateData) SnapshotKit.n(record(), this, snapshot, current)).value = value;
        }
        SnapshotKit.l(snapshot, this);
    }

    @Override
    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public SnapshotRecord a() {
        return record();
    }

    @Override
    public SnapshotRecord b(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        // Conflicting writes merge only when the policy finds the two values the same.
        return this.policy.equivalent(((StateData) current).value, ((StateData) applied).value) ? current : null;
    }

    @Override
    public void d(SnapshotRecord record) {
        ((StateHolder) this).state = (StateData) record;
    }

    @Override
    public EqualityPolicy e() {
        return this.policy;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + ((StateData) SnapshotKit.f(record())).value + ")@" + hashCode();
    }
}
