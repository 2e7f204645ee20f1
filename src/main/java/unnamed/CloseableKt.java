package unnamed;

/** The vision sheet's stacked layout box under the name VisionSheetContent calls it by. */
public final class CloseableKt {
    private CloseableKt() {
    }

    /**
     * A box whose content sees its constraints (ConstraintBox.box, BoxWithConstraints); defaults
     * marks contentAlignment as not given.
     */
    public static void ProgressBox(Modifier2 modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        ConstraintBox.box(modifier, contentAlignment, content, composer, changed);
    }
}
