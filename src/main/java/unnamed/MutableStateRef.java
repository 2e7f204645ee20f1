package unnamed;

/**
 * A mutable state under the name some screens cast their remembered states to: a StateRef that
 * can be set. {@link MutableState} is one.
 */
public interface MutableStateRef extends StateRef, MutableValue {
}
