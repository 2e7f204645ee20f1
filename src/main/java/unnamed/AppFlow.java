package unnamed;

/**
 * A flow under its short name: {@code a(collector, continuation)} collects it (kotlinx's
 * Flow.collect), answering the suspension marker while it is suspended.
 */
public interface AppFlow {
    Object a(AppFlowCollector collector, ob0 continuation);
}
