package unnamed;

/** The Home empty state's "add" action: opens the add screen, which is onOpen of no element. */
public final class AddBlock implements Action {
    public final ValueConsumer onOpen;
    public final byte kind;

    public AddBlock(ValueConsumer onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.accept(null);
        return Unit.INSTANCE;
    }
}
