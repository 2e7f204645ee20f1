package unnamed;

/**
 * The measure policy of a popup node (a dialog, a menu, a snackbar): it measures its children
 * against the host view's size and places them in the view's coordinates, while it takes no room
 * in its parent. The host draws popups above the tree and gives them taps first (PopupLayer).
 */
public interface PopupPolicy extends MeasurePolicy {
    /** Whether taps outside the popup's content are kept from what lies under it. */
    boolean isModal();

    /** The colour the view is dimmed with under the popup (0 for none). */
    long scrimColor();

    /** A tap outside the popup's content while it is modal: a dialog or a menu asks to close. */
    void onOutsideTap();
}
