package unnamed;

/**
 * The layout direction under the name the settings screens read it by; every value is a
 * LayoutDirection, which implements this.
 */
public interface DirectionValue extends DirectionMode {
}
