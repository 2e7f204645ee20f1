package unnamed;

/**
 * The state of a modal bottom sheet (Sheets.rememberSheetState): shown while its sheet is in the
 * composition, until hide. skipPartiallyExpanded: the sheet opens at its full height.
 */
public class FormatState {
    public final boolean skipPartiallyExpanded;
    private boolean visible = true;

    public FormatState(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /** Hides the sheet; the host draws no animation, so it is hidden at once. */
    public void hide() {
        this.visible = false;
    }
}
