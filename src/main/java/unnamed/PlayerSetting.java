package unnamed;

/** Two-argument callbacks picked by kind. Kind 9 ignores what it is told (a clip's position, which the word player does not show). */
public final class PlayerSetting implements BiInvokable {
    public final byte kind;

    public PlayerSetting(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return UnitValue.INSTANCE;
    }
}
