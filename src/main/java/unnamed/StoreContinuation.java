/*
 * Resume state for WordApiClient.fetchSpeechUsage: invokeSuspend stores the result, sets the
 * label's sign bit to flag a resume, and re-enters fetchSpeechUsage with itself.
 */
package unnamed;

/** @noinspection unused*/
public final class StoreContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final WordApiClient store;

    public StoreContinuation(WordApiClient store, Continuation2 continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return store.fetchSpeechUsage(null, this);
    }
}
