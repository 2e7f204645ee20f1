package unnamed;

/** The add-word card's click: it asks for the text field's focus. */
public final class DeleterAction implements Action {
    public final ItemDeleter requester;
    public final byte kind;

    public DeleterAction(ItemDeleter requester, byte kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.requester.requestFocus();
        return UnitValue.INSTANCE;
    }
}
