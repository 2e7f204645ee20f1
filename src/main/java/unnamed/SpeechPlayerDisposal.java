package unnamed;

/**
 * The disposable effect of a remembered speech player (kind 0): when the composable leaves, the
 * cleanup it returns stops the player and drops its stop action.
 */
public final class SpeechPlayerDisposal implements ValueConsumer {
    public final Object target;
    public final byte kind;

    public SpeechPlayerDisposal(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object accept(Object scope) {
        switch (this.kind) {
            case 0:
                return new CleanupTask((SpeechPlayer) this.target, (byte) 12);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
