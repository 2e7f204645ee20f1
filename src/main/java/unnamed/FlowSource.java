package unnamed;

/**
 * A cold flow whose block emits to each collector (kotlinx's flow { } builder): collecting runs
 * the block, one of the program's suspend lambdas, with the collector as its receiver. kotlinx's
 * AbstractFlow checks that the block emits only from the collecting coroutine.
 */
public final class FlowSource extends kotlinx.coroutines.flow.AbstractFlow<Object> {
    private final kotlin.jvm.functions.Function2 block;

    public FlowSource(kotlin.jvm.functions.Function2 block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return block.invoke(collector, Continuation2.of(continuation));
    }
}
