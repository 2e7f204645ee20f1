package unnamed;

/**
 * A value source that {@link ValueHolder2} adds its getValue to. ValueHolder2 calls no member of
 * it.
 */
public interface FlowEmitter {
}
