package unnamed;

/**
 * A flow collector that may stop its flow early: it throws FlowAbortException with itself as the
 * token, so that the one who started the collection (FeedbackUiKt.collectFlowSuspend) knows the
 * stop for its own and ends quietly. A kotlinx FlowCollector, so flows emit into it as they are.
 */
public interface FlowSink extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
