package unnamed;

/** A {@link MutableValue} under the name the effects and tasks give the states they set. */
public interface MutableFlag extends MutableValue {
}
