package unnamed;

/**
 * What placement code reads from the scope it measured in: its layout direction. Every measure
 * scope (LayoutFactory, through SizingScope) is one.
 */
public interface MeasureScope {
    LayoutDirection getLayoutDirection();
}
