package unnamed;

/** Click modifiers under the name the topic screens call them by. */
public final class Clicks {
    private Clicks() {
    }

    /** See ClickableKt.clickable (the same mask bits). */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, ChipArgs role, Action onClick, int mask) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /**
     * The modifier followed by a tap and long-press handler: a tap calls onClick, a long press
     * onLongClick (when there is one). The two unnamed arguments (the labels) are left at their
     * defaults by every caller.
     */
    public static ComposeModifier combinedClickable(Modifier2 modifier, Object onClickLabel, Object onLongClickLabel, final Action onLongClick, final Action onClick,
            int mask) {
        ValueConsumer longPress = onLongClick == null ? null : position -> onLongClick.invoke();
        return modifier.then(new LongPressBlock(longPress, position -> onClick.invoke()));
    }
}
