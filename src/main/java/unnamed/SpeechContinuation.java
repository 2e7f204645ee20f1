package unnamed;

/**
 * Resume point for the suspending synthesizeSpeech call. It saves the resumed value, sets the
 * label's sign bit to mark a resumption, and re-enters synthesizeSpeech with null arguments and
 * itself as the continuation.
 */
public final class SpeechContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final WordApiClient owner;

    public SpeechContinuation(WordApiClient client, Continuation2 continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.synthesizeSpeech(null, null, false, this);
    }
}
