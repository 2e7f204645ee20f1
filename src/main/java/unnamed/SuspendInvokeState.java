/*
 * Continuation state for a suspended TextToSpeechSpeaker.ensureTts call. invokeSuspend saves the
 * resumed value in result, sets the sign bit of label, and calls ensureTts again with itself.
 */
package unnamed;

public final class SuspendInvokeState extends Continuation2 {
    public int label;
    public Object result;
    public final TextToSpeechSpeaker owner;

    public SuspendInvokeState(TextToSpeechSpeaker textToSpeechSpeaker, Continuation2 completion) {
        super(completion);
        this.owner = textToSpeechSpeaker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureTts(this);
    }
}
