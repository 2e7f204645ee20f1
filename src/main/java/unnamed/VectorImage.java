package unnamed;

/**
 * A vector image: its default size in dp, its viewport, its root group, its tint and whether it
 * mirrors in right-to-left layouts. Each image gets its own cache key, by which painters know it.
 */
public final class VectorImage implements VectorIcon {
    private static int lastKey;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroupSpec root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final float cacheKey;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroupSpec root,
            long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.cacheKey = nextKey();
    }

    private static synchronized int nextKey() {
        return ++lastKey;
    }
}
