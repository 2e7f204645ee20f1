package unnamed;

/**
 * The stop action a word player installs as the one current stop (PointerType.instance), picked
 * by kind: 15 stops the MediaPlayer word player (ThunkRunner kind 15), 16 the audio engine word
 * player (DispatchTask kind 16).
 */
public final class PlayerStop implements Action {
    public final Object player;
    public final byte kind;

    public PlayerStop(Object player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (this.kind == 15) {
            ((SpeechPlayer) this.player).stopPlayback();
        } else {
            ((TextToSpeechPlayer) this.player).stop();
        }
        return UnitValue.INSTANCE;
    }
}
