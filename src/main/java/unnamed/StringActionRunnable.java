package unnamed;

/**
 * A deferred call that speaks the stored string on the SpeechPlayer and returns Unit. Both
 * branches of the type switch make the same speak call, so the type byte does not change what
 * happens.
 */
public final class StringActionRunnable implements Action {
    public final byte type;
    public final SpeechPlayer target;
    public final String value;

    public StringActionRunnable(SpeechPlayer speechPlayer, String str, byte b) {
        this.type = b;
        this.target = speechPlayer;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        SpeechPlayer speechPlayer = this.target;
        switch (b) {
            case 0:
                speechPlayer.speak(str);
                return unit;
            default:
                speechPlayer.speak(str);
                return unit;
        }
    }
}
