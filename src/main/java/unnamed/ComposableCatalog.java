package unnamed;

/**
 * The labels of the word detail's note menu items (ComposableSlot kind 2): edit, copy and delete the
 * note (the first commit's ResourceDialogLambda 16, 17 and 15).
 */
public final class ComposableCatalog {
    public static final ComposableLambda FIRST_ITEM = new ComposableLambda(1775826840, false, new ResourceDialogLambda((byte) 16));
    public static final ComposableLambda SECOND_ITEM = new ComposableLambda(1775826841, false, new ResourceDialogLambda((byte) 17));
    public static final ComposableLambda THIRD_ITEM = new ComposableLambda(1775826842, false, new ResourceDialogLambda((byte) 15));

    private ComposableCatalog() {
    }
}
