package unnamed;

/**
 * The scope a column's content is composed in (ColumnScope) under the name some screens hold it:
 * fillRemaining gives a child the height the other children leave (weight 1, filling it).
 */
public class ImageTransformHelper implements ColumnScope {
    /** A p20, since first-commit column content casts its scope to that name too. */
    public static final ImageTransformHelper INSTANCE = new p20();

    ImageTransformHelper() {
    }

    public static ComposeModifier fillRemaining(Modifier2 modifier) {
        return modifier.then(new SizeKey(1f, true));
    }
}
