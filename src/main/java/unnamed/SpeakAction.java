package unnamed;

/** Actions of the word player, picked by kind. Kind 1 is the word detail's speak button: the word is spoken. */
public final class SpeakAction implements Action {
    public final SpeechPlayer player;
    public final String word;
    public final byte kind;

    public SpeakAction(SpeechPlayer player, String word, byte kind) {
        this.player = player;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.player.speak(this.word);
        return UnitValue.INSTANCE;
    }
}
