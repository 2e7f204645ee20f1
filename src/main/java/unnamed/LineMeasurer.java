package unnamed;

/** Measures the height in pixels that a text content takes in a width, at a density, in an appearance. */
public interface LineMeasurer {
    int measureHeight(TextContent content, int maxWidth, float density, TextAppearance appearance);
}
