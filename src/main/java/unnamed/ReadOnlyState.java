package unnamed;

/**
 * A state that composition can read, under the name the j21 files give it (see {@link State},
 * which is one, as is every mutable state).
 */
public interface ReadOnlyState {
    Object getValue();
}
