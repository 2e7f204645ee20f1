package unnamed;

/** Consumers of the word player, picked by kind. Kind 1 speaks the text it is given (a dictionary entry's speak button). */
public final class SpeechConsumer implements ValueConsumer {
    public final SpeechPlayer player;
    public final byte kind;

    public SpeechConsumer(SpeechPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object accept(Object text) {
        this.player.speak((String) text);
        return UnitValue.INSTANCE;
    }
}
