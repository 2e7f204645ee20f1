package unnamed;

/**
 * A flow's producer: a suspend block given the collector (invoke(collector, continuation)). Kind
 * 14 hands on to the wrapped producer (PcmUtil.createPipeline). Other kinds add beside.
 */
public final class FlowTransform implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FlowTransform wrapped;
    public final byte kind;

    public FlowTransform(FlowTransform wrapped, byte kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        switch (this.kind) {
            case 14:
                return this.wrapped.invoke(collector, continuation);
            default:
                throw new IllegalStateException("FlowTransform has no body for kind " + this.kind);
        }
    }
}
