package unnamed;

/** A flow collector under its short name: a kotlinx FlowCollector, so flows emit into it as they are. */
public interface AppFlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
