package unnamed;

/** A {@link MutableValue} under the name an animation coroutine gives a mutable state. */
public interface MutableValueState extends MutableValue {
}
