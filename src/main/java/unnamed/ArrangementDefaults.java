package unnamed;

/** The column arrangements under the name VisionSheetContent reads them by. */
public final class ArrangementDefaults {
    /** Children from the top, no spacing. */
    public static final VerticalArrangement top = Arrangements.TOP;

    private ArrangementDefaults() {
    }
}
