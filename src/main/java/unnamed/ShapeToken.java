package unnamed;

/** The Material3 shape roles by token name, as the component defaults name them. */
public enum ShapeToken {
    CornerExtraLarge,
    CornerExtraSmall,
    CornerFull
}
