package unnamed;

/**
 * Small fixed functions of the add-word screen by kind: 3 and 4 the selected-mark sheet's slide
 * offsets (it slides in from, and out to, its own full height below); 5 and 7 the semantics of
 * the mark tray and the look-up row (nothing to set under the plain renderer).
 */
public final class SimpleLambda implements ValueConsumer {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object accept(Object value) {
        switch (this.kind) {
            case 3:
            case 4:
                return value;
            default:
                return Unit.INSTANCE;
        }
    }
}
