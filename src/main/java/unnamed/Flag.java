package unnamed;

/** A {@link MutableValue} under the name many state holders give their states. */
public interface Flag extends MutableValue {
}
