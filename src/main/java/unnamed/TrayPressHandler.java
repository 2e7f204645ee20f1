package unnamed;

/**
 * The mark tray's press handlers: kind 0 follows the press as it goes down (the tint the style
 * gives a pressed tray, which the plain renderer does not draw) and lets the tap go on; kind 1
 * takes the tap when it is released and runs the tray's click.
 */
public final class TrayPressHandler implements ValueConsumer {
    public final Action onClick;
    public final TrayStyle style;
    public final byte kind;

    public TrayPressHandler(Action onClick, TrayStyle style, byte kind) {
        this.onClick = onClick;
        this.style = style;
        this.kind = kind;
    }

    /** Answers whether the tap at the position (a PackedOffset) was taken. */
    @Override
    public Object accept(Object position) {
        if (this.kind != 1) {
            return Boolean.FALSE;
        }
        this.onClick.invoke();
        return Boolean.TRUE;
    }
}
