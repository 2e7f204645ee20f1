package unnamed;

/**
 * The scope in which sizes are worked out: density, layout direction and whether this is a
 * lookahead pass. LayoutFactory (the measure scope) builds on it.
 */
public interface SizingScope extends MeasureScope, Density2 {
    default boolean isLookingAhead() {
        return false;
    }
}
