package unnamed;

/** Composable bodies of one argument by kind; kind 0 is a vision status card's message: the text in the modifier it is given. */
public final class StatusMessageContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object value;
    public final byte kind;

    public StatusMessageContent(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (this.kind != 0) {
            throw new IllegalStateException("StatusMessageContent has no kind " + this.kind);
        }
        // Everything but the text and the modifier takes its default (colour and style from the card).
        TextComposables.text((String) this.value, (Modifier2) modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, (Composer) composer,
                0, 0, 0x2FD54);
        return Unit.INSTANCE;
    }
}
