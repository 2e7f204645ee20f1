package unnamed;

/**
 * A value that composition can observe: reading it inside a composable records the composable's
 * restart scope, so that a later change of the value composes that scope again.
 */
public interface State<T> extends ReadOnlyState {
    T getValue();
}
