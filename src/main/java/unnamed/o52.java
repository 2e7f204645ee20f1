package unnamed;

/**
 * A mutable state (getValue/setValue) under the short name the quick-action files and the pack
 * screens (PackScreenContent) hold it by; every {@link MutableState} is one.
 */
public interface o52 extends MutableValue {
}
