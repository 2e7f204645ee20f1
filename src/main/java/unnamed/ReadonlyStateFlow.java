/*
 * Exposes vm3 state e as a flow-like object. Collecting delegates to e, value reads return e's
 * current value, and some buffer requests keep this same instance.
 */
package unnamed;

public final class ReadonlyStateFlow implements tm3, AppFlow, FusibleAppFlow {
    public final vm3 e;
    private final lj1 job;

    public ReadonlyStateFlow(vm3 state, km3 job) {
        this.e = state;
        this.job = job;
    }

    @Override
    public final Object a(AppFlowCollector collector, ob0 continuation) {
        this.e.a(collector, continuation);

        return dd0.COROUTINE_SUSPENDED;
    }

    @Override
    public final AppFlow b(rc0 context, int capacity, qv overflow) {
        // Returns this only when overflow is DROP_OLDEST and capacity is 0, 1 or -2; any other
        // request, such as capacity 5, goes through pi1.k0.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || overflow != qv.DROP_OLDEST ? pi1.k0(this, context, capacity, overflow) : this;
    }

    @Override
    public final Object getValue() {
        return this.e.getValue();
    }
}
