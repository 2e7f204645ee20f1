package unnamed;

/** One-argument callbacks picked by kind. Kind 2 ignores what it is told (a clip's length the word player does not show). */
public final class PlayerOption implements Invokable {
    public final byte kind;

    public PlayerOption(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
