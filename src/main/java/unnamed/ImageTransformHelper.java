package unnamed;

/**
 * The scope a column's content is composed in (ColumnScope) under the name some screens hold it:
 * fillRemaining gives a child the height the other children leave (weight 1, filling it).
 */
public final class ImageTransformHelper implements ColumnScope {
    public static final ImageTransformHelper INSTANCE = new ImageTransformHelper();

    private ImageTransformHelper() {
    }

    public static ComposeModifier fillRemaining(Modifier2 modifier) {
        return modifier.then(new SizeKey(1f, true));
    }
}
