/*
 * Collects one of two flow combinations by kind. Kind 0 hands both flows, and a z11 around the
 * transform, to db0.n. Other kinds collect the first flow through an s6 that carries the
 * collector, the second value and the transform.
 */
package unnamed;

public final class ChainedFlowCollector implements AppFlow {
    public final byte kind;
    public final AppFlow first;
    public final Object second;
    public final f71 transform;

    public ChainedFlowCollector(AppFlow flow, Object obj, f71 transformFunction, byte b) {
        this.kind = b;
        this.first = flow;
        this.second = obj;
        this.transform = transformFunction;
    }

    @Override
    public final Object a(AppFlowCollector collector, ob0 continuation) {
        switch (this.kind) {
            case 0:
                AppFlow[] flows = {this.first, (AppFlow) this.second};
                Object combineFlows = db0.n(continuation, collector, new z11((y61) this.transform, null, (byte) 4), flows);
                // The suspension marker is passed back unchanged, and any completed result becomes
                // re4.a.
                return combineFlows == dd0.COROUTINE_SUSPENDED ? combineFlows : re4.a;
            default:
                Object collect = this.first.a(new s6(collector, (t53) this.second, (x61) this.transform, (byte) 3), continuation);
                return collect == dd0.COROUTINE_SUSPENDED ? collect : re4.a;
        }
    }
}
