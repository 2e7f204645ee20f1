package unnamed;

/**
 * One-argument callbacks of the word player, picked by kind. Kind 14 hears that the clip was
 * stopped because its output went away: the player forgets the clip's handle.
 */
public final class PlayerCallback implements Invokable {
    public final TextToSpeechPlayer player;
    public final ValueHolder3 handleRef;
    public final byte kind;

    public PlayerCallback(TextToSpeechPlayer player, ValueHolder3 handleRef, byte kind) {
        this.player = player;
        this.handleRef = handleRef;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.player.playbackHandle == this.handleRef.value) {
            this.player.playbackHandle = null;
        }
        return UnitValue.INSTANCE;
    }
}
