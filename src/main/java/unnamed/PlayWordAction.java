package unnamed;

/** The speak button of the word detail's dictionary card (kind 0): the word player says the word. */
public final class PlayWordAction implements Provider {
    public final PlayerState player;
    public final String word;
    public final byte kind;

    public PlayWordAction(PlayerState player, String word, byte kind) {
        this.player = player;
        this.word = word;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ((SpeechPlayer) this.player).speak(this.word);
        return Unit.INSTANCE;
    }
}
