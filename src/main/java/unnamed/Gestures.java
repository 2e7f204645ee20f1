package unnamed;

/** Clicks, long presses and placement callbacks, under the names the add-word screen calls them by. */
public final class Gestures {
    private Gestures() {
    }

    /**
     * A click on the node (see ClickableKt.clickable). mask: bit 1 leaves enabled at its default
     * (true), bit 2 the label; the fourth argument, an interaction state, changes nothing here.
     */
    public static ComposeModifier clickable(Modifier2 modifier, boolean enabled, String onClickLabel, Object interactions, Action onClick, int mask) {
        return ClickableKt.clickable(modifier, enabled, onClickLabel, null, onClick, mask & 3);
    }

    /** A tap runs onClick and a long press onLongClick (a mark row's menu). */
    public static Modifier2 combinedClickable(Modifier2 modifier, Object interactions, String onLongClickLabel, Action onLongClick, Action onClick, int mask) {
        ValueConsumer onLongPress = position -> {
            if (onLongClick != null) {
                onLongClick.invoke();
            }
            return UnitValue.INSTANCE;
        };
        ValueConsumer onTap = position -> {
            onClick.invoke();
            return UnitValue.INSTANCE;
        };
        return modifier.then(new LongPressBlock(onLongPress, onTap));
    }

    /** Hands the node's coordinates to onPositioned once it is laid out (see PositionedElement). */
    public static Modifier2 onPositioned(Modifier2 modifier, ValueConsumer onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }
}
