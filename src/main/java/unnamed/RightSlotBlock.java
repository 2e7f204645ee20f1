package unnamed;

/** The right slot of the topic tab bar: composes the slot's content, or nothing when there is none. */
public final class RightSlotBlock implements TwoArgFunction {
    public final SlotContent slot;
    public final byte kind;

    public RightSlotBlock(SlotContent slot, byte kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.slot != null) {
            this.slot.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
