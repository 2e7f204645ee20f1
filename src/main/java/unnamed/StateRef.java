package unnamed;

/**
 * A readable state under the name several screens give it (a float animation value, a collected
 * flow). It takes no type argument.
 */
public interface StateRef {
    Object getValue();
}
