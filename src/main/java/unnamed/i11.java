package unnamed;

/** A flow collector under its short name: a kotlinx FlowCollector, so flows emit into it as they are. */
public interface i11 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
