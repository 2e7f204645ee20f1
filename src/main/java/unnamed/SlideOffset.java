package unnamed;

/**
 * Where a sliding sheet starts (kind 0, sliding in) or ends (kind 1, sliding out): the offset
 * function of the sheet's full size.
 */
public final class SlideOffset {
    public final ValueConsumer offset;
    public final byte kind;

    public SlideOffset(ValueConsumer offset, byte kind) {
        this.offset = offset;
        this.kind = kind;
    }
}
